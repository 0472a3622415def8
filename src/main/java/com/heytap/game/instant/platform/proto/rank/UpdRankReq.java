/*
 * Protostuff request that names a user, game, rank and region and carries a list of integer score
 * parameters to upload; UpdRankRsp reports whether the upload was stored. Tags 1 to 6 fix the wire
 * layout.
 */
package com.heytap.game.instant.platform.proto.rank;

import io.protostuff.Tag;
import java.util.List;

/**
 * Uploads a user's rank data for a game (code 10117); param holds the score values.
 */
public class UpdRankReq {
    @Tag(1)
    private String uid;

    @Tag(2)
    private String gameId;

    @Tag(3)
    private String rankId;

    /**
     * Boxed, so it may be null if the sender leaves it out; its allowed values are not defined
     * here.
     */
    @Tag(4)
    private Integer dataType;

    @Tag(5)
    private String region;

    /**
     * The list keeps its order, so each value's position is preserved; UserGameRankInfo and
     * UserInRankInfo return scores in the same List<Integer> shape.
     */
    @Tag(6)
    private List<Integer> param;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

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

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public List<Integer> getParam() {
        return param;
    }

    public void setParam(List<Integer> param) {
        this.param = param;
    }

    @Override
    public String toString() {
        return "UpdRankReq{" +
                "uid=" + uid +
                ", gameId=" + gameId +
                ", rankId=" + rankId +
                ", dataType=" + dataType +
                ", region=" + region +
                ", param=" + param +
                '}';
    }
}
