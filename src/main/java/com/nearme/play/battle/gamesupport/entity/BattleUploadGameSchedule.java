/*
 * Holds the progress of a two-player battle: an id and an int progress value for each of player
 * one and player two, with getters, setters and a toString for logging. Nothing is validated here,
 * so the ids may be null or equal and the progress values have no enforced range.
 */
package com.nearme.play.battle.gamesupport.entity;

public class BattleUploadGameSchedule {
    private String playerOneId;
    private int playerOneProgress;
    private String playerTwoId;
    private int playerTwoProgress;

    public String getPlayerOneId() {
        return this.playerOneId;
    }

    public int getPlayerOneProgress() {
        return this.playerOneProgress;
    }

    public String getPlayerTwoId() {
        return this.playerTwoId;
    }

    public int getPlayerTwoProgress() {
        return this.playerTwoProgress;
    }

    public void setPlayerOneId(String playerOneId) {
        this.playerOneId = playerOneId;
    }

    public void setPlayerOneProgress(int playerOneProgress) {
        this.playerOneProgress = playerOneProgress;
    }

    public void setPlayerTwoId(String playerTwoId) {
        this.playerTwoId = playerTwoId;
    }

    public void setPlayerTwoProgress(int playerTwoProgress) {
        this.playerTwoProgress = playerTwoProgress;
    }

    /**
     * Lists both ids first, each quoted, then both progress values unquoted, e.g.
     * BattleUploadGameSchedule{playerOneId='a', playerTwoId='b', playerOneProgress=3,
     * playerTwoProgress=5}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BattleUploadGameSchedule{playerOneId='");
        builder.append(this.playerOneId);
        builder.append('\'');
        builder.append(", playerTwoId='");
        builder.append(this.playerTwoId);
        builder.append('\'');
        builder.append(", playerOneProgress=");
        builder.append(this.playerOneProgress);
        builder.append(", playerTwoProgress=");
        builder.append(this.playerTwoProgress);
        builder.append('}');
        return builder.toString();
    }
}
