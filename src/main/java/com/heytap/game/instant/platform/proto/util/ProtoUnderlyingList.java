package com.heytap.game.instant.platform.proto.util;

import com.heytap.game.instant.platform.proto.common.UserOnlineStatusRsp;

import io.protostuff.Tag;

import java.util.List;

/**
 * Answer 2001: the list of results of a subscription (the online status of each user asked for).
 */
public class ProtoUnderlyingList {
    @Tag(1)
    private List<UserOnlineStatusRsp> commonResults;

    public List<UserOnlineStatusRsp> getCommonResults() {
        return commonResults;
    }

    public void setCommonResults(List<UserOnlineStatusRsp> commonResults) {
        this.commonResults = commonResults;
    }

    @Override
    public String toString() {
        return "ProtoUnderlyingList{commonResults=" + commonResults + '}';
    }
}
