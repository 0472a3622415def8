package com.heytap.game.instant.platform.proto.request;


/**
 * Marks the unread-friends summary as seen (code 10109).
 */
public class UnReadFriendsACKReq {
    @Override
    public String toString() {
        return "UnReadFriendsACKReq{" +
                '}';
    }
}
