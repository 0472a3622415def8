/*
 * Protostuff response carrying a rank's identity, name and unit together with the UserInRankInfo
 * entries of one page. Each entry nests a RankUserInfo profile and StorageInfo pairs. Tags 1 to 6
 * fix the wire layout.
 */
package com.heytap.game.instant.platform.proto.rank;

import io.protostuff.Tag;
import java.util.List;

/**
 * One page of a game's rank list (code 11201).
 */
public class RankInfoRsp {
    @Tag(1)
    private String gameId;

    @Tag(2)
    private String rankId;

    @Tag(3)
    private String rankName;

    @Tag(4)
    private String rankUnit;

    /**
     * Not initialized here, so it stays null unless it is set or decoded; callers should check it
     * before iterating, and the list keeps the order it was given.
     */
    @Tag(5)
    private List<UserInRankInfo> userInRankInfos;

    @Tag(6)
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

    public List<UserInRankInfo> getUserInRankInfos() {
        return userInRankInfos;
    }

    public void setUserInRankInfos(List<UserInRankInfo> userInRankInfos) {
        this.userInRankInfos = userInRankInfos;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Nested entries print through their own toString, so a full page can produce a very long
        // log line.
        return "RankInfoRsp{" +
                "gameId=" + gameId +
                ", rankId=" + rankId +
                ", rankName=" + rankName +
                ", rankUnit=" + rankUnit +
                ", userInRankInfos=" + userInRankInfos +
                ", extra=" + extra +
                '}';
    }
}
