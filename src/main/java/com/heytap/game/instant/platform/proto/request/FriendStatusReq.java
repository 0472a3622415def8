/*
 * Protostuff request with a single list of friend ids under tag 1; unlike
 * SubscribeUserOnlineStatusReq it uses a List, so duplicates and order are kept.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;
import java.util.List;

/**
 * Asks for the online state of friends (code 10107).
 */
public class FriendStatusReq {
    @Tag(1)
    private List<String> friendIds;

    public List<String> getFriendIds() {
        return friendIds;
    }

    public void setFriendIds(List<String> friendIds) {
        this.friendIds = friendIds;
    }

    @Override
    public String toString() {
        return "FriendStatusReq{" +
                "friendIds=" + friendIds +
                '}';
    }
}
