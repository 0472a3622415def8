/*
 * Carries the message as a protostuff ByteString that this class passes on without reading, plus
 * the excepteSelf flag, which reads as false when never set; both travel under tags 1 and 2.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.ByteString;
import io.protostuff.Tag;

/**
 * A message to the sender's camp (20018).
 */
public class MultiCastReq {

    @Tag(value = 1)
    private ByteString msgContent;

    @Tag(value = 2)
    private boolean excepteSelf;

    public ByteString getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(ByteString msgContent) {
        this.msgContent = msgContent;
    }

    public boolean isExcepteSelf() {
        return excepteSelf;
    }

    public void setExcepteSelf(boolean excepteSelf) {
        this.excepteSelf = excepteSelf;
    }

    /**
     * Prints msgContent through ByteString's own toString, not as decoded text.
     */
    @Override
    public String toString() {
        return "MultiCastReq [msgContent=" + msgContent + ", excepteSelf=" + excepteSelf + "]";
    }
}
