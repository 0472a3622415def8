/*
 * Carries only the uid of the cancelling user in tag 1; a message without it decodes with uid
 * null, which toString prints as uid=null.
 */
package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

/**
 * Tells that a user cancelled the match (code 11129).
 */
public class CancelMatchNotify {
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
        return "CancelMatchNotify{" +
                "uid=" + uid +
                '}';
    }
}
