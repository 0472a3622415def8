/*
 * Carries the outcome of one battle: its id, a game-over reason code, a result code, and the
 * winner and loser ids. No constants are defined for the two codes, so their meaning is set by
 * whatever code fills them. Unset codes default to 0 and unset ids to null.
 */
package com.nearme.play.battle.gamesupport.entity;

public class BattleGameEnd {
    private String battleId;
    private int gameOverReason;
    private int gameOverResult;
    private String loserId;
    private String winnerId;

    public String getBattleId() {
        return this.battleId;
    }

    public int getGameOverReason() {
        return this.gameOverReason;
    }

    public int getGameOverResult() {
        return this.gameOverResult;
    }

    public String getLoserId() {
        return this.loserId;
    }

    public String getWinnerId() {
        return this.winnerId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public void setGameOverReason(int gameOverReason) {
        this.gameOverReason = gameOverReason;
    }

    public void setGameOverResult(int gameOverResult) {
        this.gameOverResult = gameOverResult;
    }

    public void setLoserId(String loserId) {
        this.loserId = loserId;
    }

    public void setWinnerId(String winnerId) {
        this.winnerId = winnerId;
    }
}
