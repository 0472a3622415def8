/*
 * Protostuff request naming the game and the match to cancel, under tags 1 and 2.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Cancels a running match (code 10051, answered by CancelMatchRsp 11051).
 */
public class CancelMatchReq {
    @Tag(1)
    private String gameId;

    /**
     * Identifies which running match to cancel; if it is left null, protostuff does not write tag
     * 2.
     */
    @Tag(2)
    private String matchId;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    @Override
    public String toString() {
        return "CancelMatchReq{" +
                "gameId=" + gameId +
                ", matchId=" + matchId +
                '}';
    }
}
