/*
 * Carries the parameters of one rank-list page query as a protostuff message whose seven fields
 * are filled through setters before sending and read back through getters. Each @Tag number is the
 * field's position on the wire, so renumbering or reusing a tag breaks decoding by the other side.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Asks for one page of a game's rank list (sent as code 10119); extra is echoed back in the reply.
 */
public class RankInfoReq {
    @Tag(1)
    private String gameId;

    @Tag(2)
    private String rankId;

    /**
     * start is a primitive int, so a request that never calls setStart sends 0; unlike the String
     * fields, it can never be null.
     */
    @Tag(3)
    private int start;

    /**
     * size is also primitive and defaults to 0 when unset, which is sent as a real value rather
     * than left out.
     */
    @Tag(4)
    private int size;

    @Tag(5)
    private String region;

    @Tag(6)
    private long timeStamp;

    /**
     * extra is not interpreted by this class; whatever string is set is serialized unchanged.
     */
    @Tag(7)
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

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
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
        return "RankInfoReq{" +
                "gameId=" + gameId +
                ", rankId=" + rankId +
                ", start=" + start +
                ", size=" + size +
                ", region=" + region +
                ", timeStamp=" + timeStamp +
                ", extra=" + extra +
                '}';
    }
}
