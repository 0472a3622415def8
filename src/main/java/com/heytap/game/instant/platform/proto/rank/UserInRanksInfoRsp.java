/*
 * Protostuff response wrapping a single list of UserGameRankInfo, one element for each game entry
 * returned; the list stays null when nothing is decoded for tag 1.
 */
package com.heytap.game.instant.platform.proto.rank;

import io.protostuff.Tag;
import java.util.List;

/**
 * A user's place in the rank of each asked game (code 11206).
 */
public class UserInRanksInfoRsp {
    @Tag(1)
    private List<UserGameRankInfo> userGameRankInfos;

    public List<UserGameRankInfo> getUserGameRankInfos() {
        return userGameRankInfos;
    }

    public void setUserGameRankInfos(List<UserGameRankInfo> userGameRankInfos) {
        this.userGameRankInfos = userGameRankInfos;
    }

    @Override
    public String toString() {
        return "UserInRanksInfoRsp{" +
                "userGameRankInfos=" + userGameRankInfos +
                '}';
    }
}
