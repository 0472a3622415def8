package com.heytap.game.instant.platform.proto.security;

import io.protostuff.Tag;

/**
 * Protostuff message 98, the server's answer to the security request (97) after the websocket
 * connects: the key the client encrypts with (msg) and the server environment (2 and 3 are test
 * environments). Tag numbers are the wire field numbers.
 */
public class ConnectSecurityMsg {

    @Tag(value = 1)
    private String msg;

    @Tag(value = 2)
    private int env;

    public String getMsg() {
        return msg;
    }

    public int getEnv() {
        return env;
    }

    @Override
    public String toString() {
        return "ConnectSecurityMsg [msg=" + msg + ", env=" + env + "]";
    }
}
