package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;
import java.util.Map;

/**
 * Online state (a CommonCode status) of each asked friend, by uid (code 11108).
 */
public class FriendStatusRsp {
    @Tag(1)
    private Map<String, String> friendStatus;

    public Map<String, String> getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(Map<String, String> friendStatus) {
        this.friendStatus = friendStatus;
    }

    @Override
    public String toString() {
        return "FriendStatusRsp{" +
                "friendStatus=" + friendStatus +
                '}';
    }
}
