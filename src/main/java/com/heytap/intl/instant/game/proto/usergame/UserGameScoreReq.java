/*
 * A score report for one player of one game, as a protostuff message that is also
 * Java-serializable. Every field is a string, score and timeStamp included, so turning them into
 * numbers happens outside this class.
 */
package com.heytap.intl.instant.game.proto.usergame;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * A game's signed score report for a player: who, which game, the score and its signature.
 */
public class UserGameScoreReq implements Serializable {

    @Tag(1)
    private String openId;

    /**
     * A string, so a value such as "120" must be parsed before any arithmetic; no format is
     * enforced here.
     */
    @Tag(2)
    private String score;

    /**
     * sign is the only field toString leaves out.
     */
    @Tag(3)
    private String sign;

    @Tag(4)
    private String region;

    @Tag(5)
    private String timeStamp;

    @Tag(6)
    private String pkgName;

    @Tag(7)
    private String appId;

    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public String getTimeStamp() { return timeStamp; }
    public void setTimeStamp(String timeStamp) { this.timeStamp = timeStamp; }
    public String getPkgName() { return pkgName; }
    public void setPkgName(String pkgName) { this.pkgName = pkgName; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }

    @Override
    public String toString() {
        return "UserGameScoreReq{openId=" + openId + ", score=" + score + ", region=" + region
                + ", timeStamp=" + timeStamp + ", pkgName=" + pkgName + ", appId=" + appId + "}";
    }
}
