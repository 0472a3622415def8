/*
 * Describes one user's place in a ranking: the nested JsonUserInRankInfo plus ranking position,
 * package name, rank id, unit, name, uid, rankRate, score values and a callback name, each bound
 * to a JSON key by JsonField. Most fields are package-private, so classes in this package may use
 * them without the accessors. Accessors store and return references unchanged, and toString prints
 * everything including the nested entry.
 */
package com.nearme.play.common.model.data.json.webviewInteractive;

import app.core.JsonField;

import java.util.List;

public class JsonUserInRankInfoDto {
    @JsonField(value = "userInRankInfo")
    private JsonUserInRankInfo userInRankInfo;

    /**
     * ranking and rankRate are boxed and stay null until set, so unboxing them needs a null check
     * first.
     */
    @JsonField(value = "ranking")
    Long ranking;

    @JsonField(value = "pkgName")
    String pkgName;

    @JsonField(value = "rankId")
    String rankId;

    @JsonField(value = "rankUnit")
    String rankUnit;

    @JsonField(value = "rankName")
    String rankName;

    /**
     * uid and scoreParam here are fields separate from the uid and scoreParam inside
     * userInRankInfo; nothing in this class copies one to the other, so the two can differ.
     */
    @JsonField(value = "uid")
    String uid;

    @JsonField(value = "rankRate")
    Integer rankRate;

    @JsonField(value = "scoreParam")
    List<Integer> scoreParam;

    /**
     * Uses the key "callbackFunc", while the request classes in this package use the key
     * "callback".
     */
    @JsonField(value = "callbackFunc")
    String callbackFunc;

    public String getCallbackFunc() {
        return callbackFunc;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getRankId() {
        return rankId;
    }

    public String getRankName() {
        return rankName;
    }

    public Integer getRankRate() {
        return rankRate;
    }

    public String getRankUnit() {
        return rankUnit;
    }

    public Long getRanking() {
        return ranking;
    }

    public List<Integer> getScoreParam() {
        return scoreParam;
    }

    public String getUid() {
        return uid;
    }

    public JsonUserInRankInfo getUserInRankInfo() {
        return userInRankInfo;
    }

    public void setCallbackFunc(String callbackFunc) {
        this.callbackFunc = callbackFunc;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRankRate(Integer rankRate) {
        this.rankRate = rankRate;
    }

    public void setRankUnit(String rankUnit) {
        this.rankUnit = rankUnit;
    }

    public void setRanking(Long ranking) {
        this.ranking = ranking;
    }

    public void setScoreParam(List<Integer> score) {
        this.scoreParam = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserInRankInfo(JsonUserInRankInfo userInRankInfo) {
        this.userInRankInfo = userInRankInfo;
    }

    /**
     * The nested entry prints through JsonUserInRankInfo.toString, giving
     * JsonUserInRankInfoDto{userInRankInfo=JsonUserInRankInfo{...}, ranking=...}; a null entry
     * prints as null, and string fields are single-quoted.
     */
    @Override
    public String toString() {
        return "JsonUserInRankInfoDto{"
                + "userInRankInfo="
                + userInRankInfo
                + ", ranking="
                + ranking
                + ", pkgName='"
                + pkgName
                + '\''
                + ", rankId='"
                + rankId
                + '\''
                + ", rankUnit='"
                + rankUnit
                + '\''
                + ", rankName='"
                + rankName
                + '\''
                + ", uid='"
                + uid
                + '\''
                + ", rankRate="
                + rankRate
                + ", scoreParam="
                + scoreParam
                + ", callbackFunc='"
                + callbackFunc
                + '\''
                + '}';
    }
}
