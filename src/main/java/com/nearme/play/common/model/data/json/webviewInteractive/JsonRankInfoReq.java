/*
 * Holds the parameters of a ranking request: package name, callback name, rank id, the paging
 * values start and size, region and timeStamp, each bound to a JSON key by JsonField and exposed
 * through plain accessors.
 */
package com.nearme.play.common.model.data.json.webviewInteractive;

import app.core.JsonField;

public class JsonRankInfoReq {
    @JsonField(value = "pkgName")
    private String pkgName;

    @JsonField(value = "callback")
    private String callback;

    @JsonField(value = "rankId")
    private String rankId;

    /**
     * size and start are primitive ints, so when never set they read as 0 rather than null; a real
     * zero cannot be told apart from an absent value.
     */
    @JsonField(value = "size")
    private int size;

    @JsonField(value = "start")
    private int start;

    @JsonField(value = "region")
    private String region;

    /**
     * Boxed Long, so it stays null until set, and unboxing getTimeStamp() into a long then throws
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

    public int getSize() {
        return size;
    }

    public int getStart() {
        return start;
    }

    public Long getTimeStamp() {
        return timeStamp;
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

    public void setSize(int size) {
        this.size = size;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
