/*
 * Protostuff message that pairs raw ByteString content with playerId and tblId, under tags 1 to 3
 * that fix their encoded field numbers.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.ByteString;
import io.protostuff.Tag;

public class Ready {

    /**
     * Every field is a reference and is printed only when non-null; with all three set the output
     * reads Ready [content=..., playerId=p1, tblId=t1].
     */
    @Override
    public String toString() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("Ready [");
        if (content != null) {
            sBuilder.append("content=");
            sBuilder.append(content);
            sBuilder.append(", ");
        }
        if (playerId != null) {
            sBuilder.append("playerId=");
            sBuilder.append(playerId);
            sBuilder.append(", ");
        }
        if (tblId != null) {
            sBuilder.append("tblId=");
            sBuilder.append(tblId);
        }
        sBuilder.append("]");
        return sBuilder.toString();
    }

    @Tag(value = 1)
    private ByteString content;

    @Tag(value = 2)
    private String playerId;

    @Tag(value = 3)
    private String tblId;

    public ByteString getContent() {
        return content;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getTblId() {
        return tblId;
    }

    /**
     * The setter stores the given ByteString object itself, and getContent returns that same
     * object.
     */
    public void setContent(ByteString content) {
        this.content = content;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

}
