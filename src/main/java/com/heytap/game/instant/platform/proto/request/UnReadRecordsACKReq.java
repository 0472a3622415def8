/*
 * Names the friend, a message id and a message type as three string fields with fixed wire tags 1
 * to 3. Each field stays null until its setter runs, and a null field is left out of the encoded
 * message instead of being sent as an empty string.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Marks a friend's messages up to msgId as read (code 10109).
 */
public class UnReadRecordsACKReq {
    @Tag(1)
    private String friendId;

    @Tag(2)
    private String msgId;

    @Tag(3)
    private String msgType;

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    @Override
    public String toString() {
        return "UnReadRecordsACKReq{" +
                "friendId=" + friendId +
                ", msgId=" + msgId +
                ", msgType=" + msgType +
                '}';
    }
}
