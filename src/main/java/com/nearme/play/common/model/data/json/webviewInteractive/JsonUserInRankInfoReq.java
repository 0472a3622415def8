/*
 * Holds the parameters of a request for one user's ranking entry: package name, callback name,
 * rank id, uid, region and timeStamp, each bound to a JSON key by JsonField, with plain accessors.
 * Unlike JsonRankInfoReq it carries uid instead of start and size.
 */
package com.nearme.play.common.model.data.json.webviewInteractive;

import app.core.JsonField;

public class JsonUserInRankInfoReq {
    @JsonField(value = "pkgName")
    private String pkgName;

    /**
     * Key "callback", whereas the reply's JsonUserInRankInfoDto uses "callbackFunc".
     */
    @JsonField(value = "callback")
    private String callback;

    @JsonField(value = "rankId")
    private String rankId;

    @JsonField(value = "uid")
    private String uid;

    @JsonField(value = "region")
    private String region;

    /**
     * Boxed Long, null until set; unboxing getTimeStamp() into a long then throws
     * NullPointerException.
     */
    @JsonField(value = "timeStamp")
    private Long timeStamp;

    public String getCallback() {
        return callback;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getRankId() {
        return rankId;
    }

    public String getRegion() {
        return region;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public String getUid() {
        return uid;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
