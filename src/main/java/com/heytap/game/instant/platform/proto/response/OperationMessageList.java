package com.heytap.game.instant.platform.proto.response;

import java.util.List;

import io.protostuff.Tag;

/**
 * One page of the assistant's operation messages; end is true on the last page, updated when the
 * page holds a message that the request's msgIds did not list.
 */
public class OperationMessageList {
    @Tag(1)
    private List<OperationMessage> msgList;
    @Tag(2)
    private Boolean end;
    @Tag(3)
    private Boolean updated;

    public List<OperationMessage> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<OperationMessage> msgList) {
        this.msgList = msgList;
    }

    public Boolean getEnd() {
        return end;
    }

    public void setEnd(Boolean end) {
        this.end = end;
    }

    public Boolean getUpdated() {
        return updated;
    }

    public void setUpdated(Boolean updated) {
        this.updated = updated;
    }

    @Override
    public String toString() {
        return "OperationMessageList{msgList=" + msgList + ", end=" + end + ", updated=" + updated + '}';
    }
}
