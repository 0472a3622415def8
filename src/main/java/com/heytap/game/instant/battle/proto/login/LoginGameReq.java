/*
 * Carries everything the server needs to admit one player: the game, the table id, the table's
 * token and the player id, under tags 1 to 4. Nothing is checked before sending.
 */
package com.heytap.game.instant.battle.proto.login;

import io.protostuff.Tag;

/**
 * Logs a player into the table on the game server (20001).
 */
public class LoginGameReq {

    @Tag(value = 1)
    private String gameId;

    @Tag(value = 2)
    private String tblId;

    @Tag(value = 3)
    private String tblToken;

    @Tag(value = 4)
    private String playerId;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

    public String getTblToken() {
        return tblToken;
    }

    public void setTblToken(String tblToken) {
        this.tblToken = tblToken;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    /**
     * Includes tblToken in plain text, so logging the request writes the token to the log.
     */
    @Override
    public String toString() {
        return "LoginGameReq [gameId=" + gameId + ", tblId=" + tblId + ", tblToken=" + tblToken + ", playerId=" + playerId + "]";
    }
}
