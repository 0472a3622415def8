/*
 * Protostuff request naming one user, one rank id and a list of game ids, plus a region and a
 * timestamp; UserInRanksInfoRsp answers with a list of UserGameRankInfo. Tags 1 to 5 fix the wire
 * layout.
 */
package com.heytap.game.instant.platform.proto.rank;

import io.protostuff.Tag;
import java.util.List;

/**
 * Asks for a user's place in the rank of each listed game (code 10140).
 */
public class UserInRanksInfoReq {
    @Tag(1)
    private String uid;

    @Tag(2)
    private String rankId;

    /**
     * A List rather than a Set, so duplicate ids are kept and sent in the order given.
     */
    @Tag(3)
    private List<String> gameIds;

    @Tag(4)
    private String region;

    /**
     * Primitive long, so it reads as 0 when it is not set.
     */
    @Tag(5)
    private long timeStamp;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRankId() {
        return rankId;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public List<String> getGameIds() {
        return gameIds;
    }

    public void setGameIds(List<String> gameIds) {
        this.gameIds = gameIds;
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

    @Override
    public String toString() {
        return "UserInRanksInfoReq{" +
                "uid=" + uid +
                ", rankId=" + rankId +
                ", gameIds=" + gameIds +
                ", region=" + region +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
