/*
 * Holds one user's entry in a ranking: a JsonRankUserInfo, a game info string, a list of
 * JsonRankStorageInfo, a uid and score values, each bound to a JSON key by JsonField. Accessors
 * store and return the references given, and toString prints every field for logging. It is the
 * element type of JsonRankInfoDto's list and the nested value inside JsonUserInRankInfoDto.
 */
package com.nearme.play.common.model.data.json.webviewInteractive;

import app.core.JsonField;

import com.nearme.play.common.model.data.json.JsonRankStorageInfo;
import com.nearme.play.common.model.data.json.JsonRankUserInfo;

import java.util.List;

public class JsonUserInRankInfo {
    @JsonField(value = "platUserInfo")
    private JsonRankUserInfo platUserInfo;

    /**
     * Kept as one plain String; nothing in this class parses it.
     */
    @JsonField(value = "userGameInfo")
    private String userGameInfo;

    @JsonField(value = "storageInfoList")
    private List<JsonRankStorageInfo> storageInfoList;

    @JsonField(value = "uid")
    private String uid;

    @JsonField(value = "scoreParam")
    private List<Integer> scoreParam;

    public JsonRankUserInfo getPlatUserInfo() {
        return platUserInfo;
    }

    public List<Integer> getScoreParam() {
        return scoreParam;
    }

    public List<JsonRankStorageInfo> getStorageInfoList() {
        return storageInfoList;
    }

    public String getUid() {
        return uid;
    }

    public String getUserGameInfo() {
        return userGameInfo;
    }

    public void setPlatUserInfo(JsonRankUserInfo platUserInfo) {
        this.platUserInfo = platUserInfo;
    }

    public void setScoreParam(List<Integer> scoreParam) {
        this.scoreParam = scoreParam;
    }

    public void setStorageInfoList(List<JsonRankStorageInfo> storageInfoList) {
        this.storageInfoList = storageInfoList;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserGameInfo(String userGameInfo) {
        this.userGameInfo = userGameInfo;
    }

    /**
     * Strings are single-quoted, while platUserInfo and the lists print through their own
     * toString, so their form depends on those types; any null prints as null.
     */
    @Override
    public String toString() {
        return "JsonUserInRankInfo{"
                + "platUserInfo="
                + platUserInfo
                + ", userGameInfo='"
                + userGameInfo
                + '\''
                + ", storageInfoList="
                + storageInfoList
                + ", uid='"
                + uid
                + '\''
                + ", scoreParam="
                + scoreParam
                + '}';
    }
}
