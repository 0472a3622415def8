/*
 * A protostuff message carrying the uid of the user who left, under tag 1; uid is null when the
 * sender omits it.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Tells the table that a user left (code 12042).
 */
public class LeaveTableNotify {
    @Tag(1)
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "LeaveTableNotify{" +
                "uid=" + uid +
                '}';
    }
}
