package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Asks for the games a user played lately (code 10111).
 */
public class UserGameInfoRecentlyReq {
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
        return "UserGameInfoRecentlyReq{" +
                "uid=" + uid +
                '}';
    }
}
