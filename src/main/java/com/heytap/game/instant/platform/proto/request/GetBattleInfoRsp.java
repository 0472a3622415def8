/*
 * Protostuff response with three primitive counts: a ranking and the win and lose counts in one
 * game against another user. GetBattleInfoReq names the game and the opponent.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Battle record against another user in one game (code 11208).
 */
public class GetBattleInfoRsp {
    /**
     * Primitive ints, so any count that is not sent decodes as 0, which reads the same as a real
     * zero.
     */
    @Tag(1)
    private int ranking;

    @Tag(2)
    private int winCount;

    @Tag(3)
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

    @Override
    public String toString() {
        return "GetBattleInfoRsp{" +
                "ranking=" + ranking +
                ", winCount=" + winCount +
                ", loseCount=" + loseCount +
                '}';
    }
}
