/*
 * Protostuff response describing one user's place in one rank. It holds the rank's id, name and
 * unit, the user's ranking and rankRate, the user's score parameters, and a full UserInRankInfo
 * entry. Tags 1 to 10 fix the wire layout, so any new field takes a new number.
 */
package com.heytap.game.instant.platform.proto.rank;

import io.protostuff.Tag;
import java.util.List;

/**
 * One user's place in a rank (code 11200).
 */
public class UserInRankInfoRsp {
    @Tag(1)
    private String gameId;

    @Tag(2)
    private String rankId;

    @Tag(3)
    private String rankName;

    @Tag(4)
    private String rankUnit;

    @Tag(5)
    private String uid;

    /**
     * Boxed Long, so it is null when not sent; check it before unboxing.
     */
    @Tag(6)
    private Long ranking;

    /**
     * Integer whose scale is not defined here; like ranking, it may be null when not sent.
     */
    @Tag(7)
    private Integer rankRate;

    /**
     * Score parameters at the top level, alongside the scoreParam inside userInRankInfo; nothing
     * in this class keeps the two in step.
     */
    @Tag(8)
    private List<Integer> scoreParam;

    /**
     * Nested entry with profile and storage pairs; it may be null.
     */
    @Tag(9)
    private UserInRankInfo userInRankInfo;

    @Tag(10)
    private String extra;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getRankId() {
        return rankId;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getRankUnit() {
        return rankUnit;
    }

    public void setRankUnit(String rankUnit) {
        this.rankUnit = rankUnit;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Long getRanking() {
        return ranking;
    }

    public void setRanking(Long ranking) {
        this.ranking = ranking;
    }

    public Integer getRankRate() {
        return rankRate;
    }

    public void setRankRate(Integer rankRate) {
        this.rankRate = rankRate;
    }

    public List<Integer> getScoreParam() {
        return scoreParam;
    }

    public void setScoreParam(List<Integer> scoreParam) {
        this.scoreParam = scoreParam;
    }

    public UserInRankInfo getUserInRankInfo() {
        return userInRankInfo;
    }

    public void setUserInRankInfo(UserInRankInfo userInRankInfo) {
        this.userInRankInfo = userInRankInfo;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Prints the nested entry in full, including its RankUserInfo and StorageInfo list.
        return "UserInRankInfoRsp{" +
                "gameId=" + gameId +
                ", rankId=" + rankId +
                ", rankName=" + rankName +
                ", rankUnit=" + rankUnit +
                ", uid=" + uid +
                ", ranking=" + ranking +
                ", rankRate=" + rankRate +
                ", scoreParam=" + scoreParam +
                ", userInRankInfo=" + userInRankInfo +
                ", extra=" + extra +
                '}';
    }
}
