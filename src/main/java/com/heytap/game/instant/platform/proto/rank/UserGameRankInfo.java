/*
 * Protostuff message giving one game's entry in a multi-game rank answer: the user's ranking, the
 * number of entries in that rank, and the score parameters. UserInRanksInfoRsp carries a list of
 * these.
 */
package com.heytap.game.instant.platform.proto.rank;

import io.protostuff.Tag;
import java.util.List;

/**
 * A user's place in one game's rank and the size of that rank.
 */
public class UserGameRankInfo {
    @Tag(1)
    private String gameId;

    /**
     * Boxed Long, so it may be null and must be checked before unboxing; the same applies to
     * rankSize.
     */
    @Tag(2)
    private Long ranking;

    @Tag(3)
    private Long rankSize;

    @Tag(4)
    private List<Integer> scoreParam;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public Long getRanking() {
        return ranking;
    }

    public void setRanking(Long ranking) {
        this.ranking = ranking;
    }

    public Long getRankSize() {
        return rankSize;
    }

    public void setRankSize(Long rankSize) {
        this.rankSize = rankSize;
    }

    public List<Integer> getScoreParam() {
        return scoreParam;
    }

    public void setScoreParam(List<Integer> scoreParam) {
        this.scoreParam = scoreParam;
    }

    @Override
    public String toString() {
        return "UserGameRankInfo{" +
                "gameId=" + gameId +
                ", ranking=" + ranking +
                ", rankSize=" + rankSize +
                ", scoreParam=" + scoreParam +
                '}';
    }
}
