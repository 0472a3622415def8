package com.heytap.instant.game.web.proto.login;

import java.util.List;

import io.protostuff.Tag;

/**
 * Request of a page of operation messages, with the ids of the messages the client already holds.
 */
public class OperationMessageListReq {
    @Tag(1)
    private List<Long> msgIds;

    public List<Long> getMsgIds() {
        return msgIds;
    }

    public void setMsgIds(List<Long> msgIds) {
        this.msgIds = msgIds;
    }

    @Override
    public String toString() {
        return "OperationMessageListReq{msgIds=" + msgIds + '}';
    }
}
