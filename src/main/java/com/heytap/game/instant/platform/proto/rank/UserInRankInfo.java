/*
 * Protostuff message for one rank entry, grouping a uid, a nested RankUserInfo profile, a
 * game-defined string, StorageInfo pairs and score parameters. RankInfoRsp lists these for a page,
 * and UserInRankInfoRsp embeds one. Tags 1 to 5 fix the wire layout.
 */
package com.heytap.game.instant.platform.proto.rank;

import io.protostuff.Tag;
import java.util.List;

/**
 * One user's entry in a rank: platform profile, raw game info, stored values and score parameters.
 */
public class UserInRankInfo {
    /**
     * Top-level uid kept beside the uid in platUserInfo; nothing here makes the two match.
     */
    @Tag(1)
    private String uid;

    /**
     * Nested message encoded inside this one; it may be null, so read its fields only after a null
     * check.
     */
    @Tag(2)
    private RankUserInfo platUserInfo;

    /**
     * Opaque string whose format this class does not parse.
     */
    @Tag(3)
    private String userGameInfo;

    @Tag(4)
    private List<StorageInfo> storageInfoList;

    @Tag(5)
    private List<Integer> scoreParam;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public RankUserInfo getPlatUserInfo() {
        return platUserInfo;
    }

    public void setPlatUserInfo(RankUserInfo platUserInfo) {
        this.platUserInfo = platUserInfo;
    }

    public String getUserGameInfo() {
        return userGameInfo;
    }

    public void setUserGameInfo(String userGameInfo) {
        this.userGameInfo = userGameInfo;
    }

    public List<StorageInfo> getStorageInfoList() {
        return storageInfoList;
    }

    public void setStorageInfoList(List<StorageInfo> storageInfoList) {
        this.storageInfoList = storageInfoList;
    }

    public List<Integer> getScoreParam() {
        return scoreParam;
    }

    public void setScoreParam(List<Integer> scoreParam) {
        this.scoreParam = scoreParam;
    }

    @Override
    public String toString() {
        return "UserInRankInfo{" +
                "uid=" + uid +
                ", platUserInfo=" + platUserInfo +
                ", userGameInfo=" + userGameInfo +
                ", storageInfoList=" + storageInfoList +
                ", scoreParam=" + scoreParam +
                '}';
    }
}
