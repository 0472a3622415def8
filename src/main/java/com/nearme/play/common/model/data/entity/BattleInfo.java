package com.nearme.play.common.model.data.entity;

/**
 * The current user's battle record against one other user in one game: the rank and the counts of
 * won and lost battles.
 */
public class BattleInfo {

    private int ranking;
    private int winCount;
    private int loseCount;

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getWinCount() {
        return winCount;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    public int getLoseCount() {
        return loseCount;
    }

    public void setLoseCount(int loseCount) {
        this.loseCount = loseCount;
    }
}
