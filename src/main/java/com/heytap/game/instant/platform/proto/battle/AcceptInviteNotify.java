/*
 * A protostuff message carrying only the uid of the user who accepted, under tag 1; uid is null
 * when the sender omits it.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Tells the inviter that a user accepted (code 12031).
 */
public class AcceptInviteNotify {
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
        return "AcceptInviteNotify{" +
                "uid=" + uid +
                '}';
    }
}
