/*
 * Protostuff request carrying a friend id and two integer states. It has the same userStatus and
 * microStatus fields as RoomUserStatus, with the friend's id in place of a uid.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Reports this user's voice-room and microphone state in the room shared with a friend (code 10114).
 */
public class ChatRoomReq {
    @Tag(1)
    private String friendId;

    /**
     * Primitive ints, so both states travel as 0 when never set; the meaning of each value is not
     * defined here.
     */
    @Tag(2)
    private int userStatus;

    @Tag(3)
    private int microStatus;

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getMicroStatus() {
        return microStatus;
    }

    public void setMicroStatus(int microStatus) {
        this.microStatus = microStatus;
    }

    @Override
    public String toString() {
        return "ChatRoomReq{" +
                "friendId=" + friendId +
                ", userStatus=" + userStatus +
                ", microStatus=" + microStatus +
                '}';
    }
}
