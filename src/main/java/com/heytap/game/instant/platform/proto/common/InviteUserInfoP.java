package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * One player of a match invitation and the player's answer code ("2000" accepted, "2002"
 * rejected, "2003" cancelled).
 */
public class InviteUserInfoP {

    @Tag(1)
    private String uid;

    @Tag(2)
    private String status;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "InviteUserInfoP{uid='" + uid + "', status='" + status + "'}";
    }
}
