package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Asks for the chat tags of a user and those a friend gave them.
 */
public class QueryUserFriendImTagReq {
    @Tag(1)
    private long oid;

    @Tag(2)
    private long foid;

    public long getOid() {
        return oid;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    public long getFoid() {
        return foid;
    }

    public void setFoid(long foid) {
        this.foid = foid;
    }

    @Override
    public String toString() {
        return "QueryUserFriendImTagReq{" +
                "oid=" + oid +
                ", foid=" + foid +
                '}';
    }
}
