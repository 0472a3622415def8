/*
 * Wraps a client configuration as one JSON string in protostuff field 1; the JSON is carried as
 * text and not parsed here.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

public class ClientApolloCfg{

    @Tag(1)
    private String cfgJson;

    /**
     * Leaves cfgJson null until setCfgJson is called.
     */
    public ClientApolloCfg() {

    }
    public ClientApolloCfg(String cfgJson) {
        this.cfgJson = cfgJson;
    }

    public String getCfgJson() {
        return cfgJson;
    }

    public void setCfgJson(String cfgJson) {
        this.cfgJson = cfgJson;
    }

    @Override
    public String toString() {
        return "ClientApolloCfg{" +
                "cfgJson='" + cfgJson + '\'' +
                '}';
    }
}
