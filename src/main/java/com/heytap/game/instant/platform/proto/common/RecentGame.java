/*
 * Holds a player's record for one game: the game info, total battles, wins, draws, losses and the
 * last battle time. Tags 1 to 6 give the protostuff wire numbers.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

public class RecentGame {
    @Tag(1)
    private GameInfoDtoP game;

    /**
     * All counters are Integer objects, so any count never set reads as null rather than 0, and
     * callers doing arithmetic must check for that. Nothing in this class keeps count equal to the
     * sum of wins, draws and losses.
     */
    @Tag(2)
    private Integer count; // 对战次数
    @Tag(3)
    private Integer winCount; // 胜利次数

    @Tag(4)
    private Integer drawCount; // 平局次数

    @Tag(5)
    private Integer loseCount; // 失败次数

    @Tag(6)
    private Long lastBattleTime;

    public Integer getCount() {
        return count;
    }
    public Integer getDrawCount() {
        return drawCount;
    }

    public GameInfoDtoP getGame() {
        return game;
    }

    public Long getLastBattleTime() {
        return lastBattleTime;
    }

    public Integer getLoseCount() {
        return loseCount;
    }

    public Integer getWinCount() {
        return winCount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDrawCount(Integer drawCount) {
        this.drawCount = drawCount;
    }

    public void setGame(GameInfoDtoP game) {
        this.game = game;
    }

    public void setLastBattleTime(Long lastBattleTime) {
        this.lastBattleTime = lastBattleTime;
    }

    public void setLoseCount(Integer loseCount) {
        this.loseCount = loseCount;
    }

    public void setWinCount(Integer winCount) {
        this.winCount = winCount;
    }

    @Override
    public String toString() {
        // lastBattleTime is printed inside single quotes even though it is a Long.
        return "RecentGame{" +
                "game=" + game +
                ", count=" + count +
                ", winCount=" + winCount +
                ", drawCount=" + drawCount +
                ", loseCount=" + loseCount +
                ", lastBattleTime='" + lastBattleTime + '\'' +
                '}';
    }
}
