/*
 * Protostuff request that names a player and a table by string ids under tags 1 and 2; toString
 * skips whichever is null.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;

public class GetTableStatusReq {

    /**
     * Example: playerId p1 and tblId t9 print GetTableStatusReq [playerId=p1, tblId=t9].
     */
    @Override
    public String toString() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("GetTableStatusReq [");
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
    private String playerId;

    @Tag(value = 2)
    private String tblId;

    /**
     * Both fields stay null until their setters run.
     */
    public String getPlayerId() {
        return playerId;
    }

    public String getTblId() {
        return tblId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

}
