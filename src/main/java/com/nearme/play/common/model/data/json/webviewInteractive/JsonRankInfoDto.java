/*
 * Describes one ranking: its package name, id, name, unit, a list of JsonUserInRankInfo entries
 * and a callback name, each bound to a JSON key by JsonField. Fields are package-private, so
 * classes in this package may read them without the accessors, which store and return references
 * unchanged. toString prints every field for logging.
 */
package com.nearme.play.common.model.data.json.webviewInteractive;

import app.core.JsonField;

import java.util.List;

public class JsonRankInfoDto {

    @JsonField(value = "pkgName")
    String pkgName;

    @JsonField(value = "rankId")
    String rankId;

    @JsonField(value = "rankName")
    String rankName;

    @JsonField(value = "rankUnit")
    String rankUnit;

    /**
     * The getter returns this same list, not a copy, so changes made through it are seen here;
     * null stays null.
     */
    @JsonField(value = "userInRankInfos")
    List<JsonUserInRankInfo> userInRankInfos;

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

    public String getRankUnit() {
        return rankUnit;
    }

    public List<JsonUserInRankInfo> getUserInRankInfos() {
        return userInRankInfos;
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

    public void setRankUnit(String rankUnit) {
        this.rankUnit = rankUnit;
    }

    public void setUserInRankInfos(List<JsonUserInRankInfo> userInRankInfos) {
        this.userInRankInfos = userInRankInfos;
    }

    /**
     * Strings are wrapped in single quotes and the list uses its own toString. A null field prints
     * as 'null', so pkgName "a" with nothing else set gives JsonRankInfoDto{pkgName='a',
     * rankId='null', ...}, and a null cannot be told apart from the text "null".
     */
    @Override
    public String toString() {
        return "JsonRankInfoDto{"
                + "pkgName='"
                + pkgName
                + '\''
                + ", rankId='"
                + rankId
                + '\''
                + ", rankName='"
                + rankName
                + '\''
                + ", rankUnit='"
                + rankUnit
                + '\''
                + ", userInRankInfos="
                + userInRankInfos
                + ", callbackFunc='"
                + callbackFunc
                + '\''
                + '}';
    }
}
