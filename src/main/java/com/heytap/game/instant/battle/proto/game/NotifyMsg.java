/*
 * One class serves both message numbers, so any field change reaches both. playerId and the opaque
 * ByteString content travel under tags 1 and 2.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.ByteString;
import io.protostuff.Tag;

/**
 * A message relayed by the game server to the table (20007, and 20042 for interrupt messages).
 */
public class NotifyMsg {

    @Tag(value = 1)
    private String playerId;

    /**
     * Bytes are carried unread; nothing in this class interprets them.
     */
    @Tag(value = 2)
    private ByteString msgContent;

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public ByteString getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(ByteString msgContent) {
        this.msgContent = msgContent;
    }

    @Override
    public String toString() {
        return "NotifyMsg [playerId=" + playerId + ", msgContent=" + msgContent + "]";
    }
}
