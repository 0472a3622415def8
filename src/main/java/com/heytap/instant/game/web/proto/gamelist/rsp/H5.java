/*
 * Protostuff message for an H5 activity, made of an id, a name and a URL under field numbers 1 to
 * 3; its getter and setter names follow the snake_case field names.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;

/**
 * An H5 activity that a banner opens.
 */
public class H5 {
    /**
     * Boxed, so an activity sent without an id leaves this null.
     */
    @Tag(1)
    private Long act_id;

    @Tag(2)
    private String act_name;

    @Tag(3)
    private String act_url;

    public Long getAct_id() {
        return act_id;
    }

    public void setAct_id(Long act_id) {
        this.act_id = act_id;
    }

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public String getAct_url() {
        return act_url;
    }

    public void setAct_url(String act_url) {
        this.act_url = act_url;
    }

    @Override
    public String toString() {
        return "H5{" +
                "act_id=" + act_id +
                ", act_name=" + act_name +
                ", act_url=" + act_url +
                '}';
    }
}
