package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

import java.util.Set;

/**
 * Request 2000: subscribes to the online status of the given users; the answer is 2001 and later
 * changes are pushed on 2002.
 */
public class SubscribeUserOnlineStatusReq {
    @Tag(1)
    private Set<String> uidList;

    public Set<String> getUidList() {
        return uidList;
    }

    public void setUidList(Set<String> uidList) {
        this.uidList = uidList;
    }

    @Override
    public String toString() {
        return "SubscribeUserOnlineStatusReq{uidList=" + uidList + '}';
    }
}
