/*
 * Holds one outgoing chat message as a protostuff message: ids for the message, friend and
 * conversation, the content with its type and extra data, the client version and an invite id. All
 * nine fields are reference types, so any field left unset stays null, is left out of the encoded
 * message and is printed as null by toString. Tag numbers fix each field's wire position and must
 * stay stable.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Sends a chat message to a friend (code 10115); msgType is a ConversationTypeEnum type.
 */
public class SendMsgFromApkClientReq {
    @Tag(1)
    private String msgId;

    @Tag(2)
    private String friendId;

    /**
     * fOid is a boxed Long, so an unset friend OID is null rather than 0; its accessors, getfOid
     * and setfOid, keep the lower-case f.
     */
    @Tag(3)
    private Long fOid;

    @Tag(4)
    private String conversationId;

    /**
     * msgType is a plain string, not an enum, so this class passes any value through unchecked.
     */
    @Tag(5)
    private String msgType;

    @Tag(6)
    private String msgContent;

    @Tag(7)
    private String msgExtra;

    @Tag(8)
    private String clientV;

    @Tag(9)
    private String inviteId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public Long getfOid() {
        return fOid;
    }

    public void setfOid(Long fOid) {
        this.fOid = fOid;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgExtra() {
        return msgExtra;
    }

    public void setMsgExtra(String msgExtra) {
        this.msgExtra = msgExtra;
    }

    public String getClientV() {
        return clientV;
    }

    public void setClientV(String clientV) {
        this.clientV = clientV;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    @Override
    public String toString() {
        // msgContent and msgExtra are printed in full, so any log of this object contains the
        // message text.
        return "SendMsgFromApkClientReq{" +
                "msgId=" + msgId +
                ", friendId=" + friendId +
                ", fOid=" + fOid +
                ", conversationId=" + conversationId +
                ", msgType=" + msgType +
                ", msgContent=" + msgContent +
                ", msgExtra=" + msgExtra +
                ", clientV=" + clientV +
                ", inviteId=" + inviteId +
                '}';
    }
}
