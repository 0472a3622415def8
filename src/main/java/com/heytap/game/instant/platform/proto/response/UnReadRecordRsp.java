/*
 * Groups the unread MsgDtoP messages of one conversation with the friend id and conversation id
 * they belong to. The same type is also nested in SendMsgFromApkClientRsp to carry a sent message,
 * so a change to its tags affects both messages. msgList is null rather than empty when no
 * messages are carried.
 */
package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.MsgDtoP;
import io.protostuff.Tag;
import java.util.List;

/**
 * Unread messages of one conversation, pushed on code 11107.
 */
public class UnReadRecordRsp {
    @Tag(1)
    private String friendId;

    @Tag(2)
    private String conversationId;

    @Tag(3)
    private List<MsgDtoP> msgList;

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public List<MsgDtoP> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgDtoP> msgList) {
        this.msgList = msgList;
    }

    @Override
    public String toString() {
        return "UnReadRecordRsp{" +
                "friendId=" + friendId +
                ", conversationId=" + conversationId +
                ", msgList=" + msgList +
                '}';
    }
}
