/*
 * Protostuff message pairing a uid with two integer state values, userStatus and microStatus. The
 * @Tag numbers fix each field's position on the wire, so they must stay unchanged for both sides
 * to decode it.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * One user's room and microphone state in a voice room.
 */
public class RoomUserStatus {
    @Tag(1)
    private String uid;

    /**
     * Primitive int, so a message without this tag decodes as 0 rather than null.
     */
    @Tag(2)
    private int userStatus;

    @Tag(3)
    private int microStatus;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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
        return "RoomUserStatus{" +
                "uid=" + uid +
                ", userStatus=" + userStatus +
                ", microStatus=" + microStatus +
                '}';
    }
}
