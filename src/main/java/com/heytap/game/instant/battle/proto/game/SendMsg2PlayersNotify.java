package com.heytap.game.instant.battle.proto.game;

import io.protostuff.ByteString;
import io.protostuff.Tag;

/**
 * Protostuff message 20021: a message another player sent to this player (see SendMsg2Players).
 * Tag numbers are the wire field numbers, so changing or reusing one breaks decoding by peers.
 */
public class SendMsg2PlayersNotify {

    @Tag(value = 1)
    private String senderPlayerId;

    @Tag(value = 2)
    private ByteString msgContent;

    public String getSenderPlayerId() {
        return senderPlayerId;
    }

    public ByteString getMsgContent() {
        return msgContent;
    }

    @Override
    public String toString() {
        return "SendMsg2PlayersNotify [senderPlayerId=" + senderPlayerId + ", msgContent=" + msgContent + "]";
    }
}
