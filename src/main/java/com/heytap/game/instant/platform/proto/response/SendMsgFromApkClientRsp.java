/*
 * Carries a msgId, a string result code and a nested UnReadRecordRsp under tag 3 that wraps the
 * sent message as a record with its friend and conversation ids. The nested object is null when
 * tag 3 is absent, and its toString output is embedded in this one's.
 */
package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

/**
 * Result of sending a chat message (code 11113), with the sent message as a conversation record.
 */
public class SendMsgFromApkClientRsp {
    @Tag(1)
    private String msgId;

    @Tag(2)
    private String code;

    @Tag(3)
    private UnReadRecordRsp unReadRecordRsp;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UnReadRecordRsp getUnReadRecordRsp() {
        return unReadRecordRsp;
    }

    public void setUnReadRecordRsp(UnReadRecordRsp unReadRecordRsp) {
        this.unReadRecordRsp = unReadRecordRsp;
    }

    @Override
    public String toString() {
        return "SendMsgFromApkClientRsp{" +
                "msgId=" + msgId +
                ", code=" + code +
                ", unReadRecordRsp=" + unReadRecordRsp +
                '}';
    }
}
