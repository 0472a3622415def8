/*
 * JSON record of how a game ended: an over reason, an over result and a score for each of two
 * players, all ints read and written through plain accessors. It is distinct from the inner class
 * JsonGameInventory.JsonGameInfo, which has the same simple name.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

public class JsonGameInfo {

    /**
     * A new instance holds 0 in every int field until a setter or the JSON mapping writes it.
     */
    @JsonField("gameOverReason")
    private int gameOverReason;

    @JsonField("gameOverResult")
    private int gameOverResult;

    @JsonField("playerOneScore")
    private int playerOneScore;

    @JsonField("playerTwoScore")
    private int playerTwoScore;

    public int getGameOverReason() {
        return gameOverReason;
    }

    public int getGameOverResult() {
        return gameOverResult;
    }

    public int getPlayerOneScore() {
        return playerOneScore;
    }

    public int getPlayerTwoScore() {
        return playerTwoScore;
    }

    public void setGameOverReason(int gameOverReason) {
        this.gameOverReason = gameOverReason;
    }

    public void setGameOverResult(int gameOverResult) {
        this.gameOverResult = gameOverResult;
    }

    public void setPlayerOneScore(int playerOneScore) {
        this.playerOneScore = playerOneScore;
    }

    public void setPlayerTwoScore(int playerTwoScore) {
        this.playerTwoScore = playerTwoScore;
    }
}
