/*
 * Protostuff request identifying a user, game, rank and region, with a timestamp and a free-form
 * extra string; UserInRankInfoRsp answers it. Tags 1 to 6 fix the wire layout.
 */
package com.heytap.game.instant.platform.proto.rank;

import io.protostuff.Tag;

/**
 * Asks for one user's place in a rank (code 10118).
 */
public class UserInRankInfoReq {
    @Tag(1)
    private String uid;

    @Tag(2)
    private String gameId;

    @Tag(3)
    private String rankId;

    @Tag(4)
    private String region;

    /**
     * Primitive long, so when it is absent it decodes as 0 rather than null.
     */
    @Tag(5)
    private long timeStamp;

    /**
     * Free-form text that this class gives no structure.
     */
    @Tag(6)
    private String extra;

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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "UserInRankInfoReq{" +
                "uid=" + uid +
                ", gameId=" + gameId +
                ", rankId=" + rankId +
                ", region=" + region +
                ", timeStamp=" + timeStamp +
                ", extra=" + extra +
                '}';
    }
}
