package com.heytap.game.instant.battle.proto.game;

import io.protostuff.ByteString;
import io.protostuff.Tag;

/**
 * Protostuff message 20019: a message a player sent to everyone in a camp.
 * Tag numbers are the wire field numbers, so changing or reusing one breaks decoding by peers.
 */
public class MultiCastNotify {

    @Tag(value = 1)
    private Integer campId;

    @Tag(value = 2)
    private String senderPlayerId;

    @Tag(value = 3)
    private ByteString msgContent;

    public Integer getCampId() {
        return campId;
    }

    public String getSenderPlayerId() {
        return senderPlayerId;
    }

    public ByteString getMsgContent() {
        return msgContent;
    }

    @Override
    public String toString() {
        return "MultiCastNotify [campId=" + campId + ", senderPlayerId=" + senderPlayerId + ", msgContent=" + msgContent + "]";
    }
}
