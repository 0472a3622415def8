/*
 * Protostuff request naming a game by id and package, an optional activity id, a platform code, a
 * region and a rule. Tags 1 to 6 fix the wire layout.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Starts matching for a game (code 10050, answered by MatchStartRsp 11050). rule 1 means an activity match.
 */
public class MatchReq {
    @Tag(1)
    private String gameId;

    @Tag(2)
    private String pkgName;

    /**
     * Left null when not needed; protostuff then leaves tag 3 out of the message.
     */
    @Tag(3)
    private String activityId;

    @Tag(4)
    private String platCode;

    @Tag(5)
    private String region;

    /**
     * Boxed Integer, so null means no rule was sent, and unboxing a null here throws. Only the
     * value 1 has a stated meaning in this class's doc.
     */
    @Tag(6)
    private Integer rule;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPlatCode() {
        return platCode;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getRule() {
        return rule;
    }

    public void setRule(Integer rule) {
        this.rule = rule;
    }

    @Override
    public String toString() {
        return "MatchReq{" +
                "gameId=" + gameId +
                ", pkgName=" + pkgName +
                ", activityId=" + activityId +
                ", platCode=" + platCode +
                ", region=" + region +
                ", rule=" + rule +
                '}';
    }
}
