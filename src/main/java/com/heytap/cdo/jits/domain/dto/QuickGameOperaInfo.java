/*
 * Holds a quick game's operating data, namely its ids, package name, appKey/appSecret pair and
 * state, as a protostuff message with tags 6 to 11 and plain accessors. Unlike in QuickGame, devId
 * and state are direct primitive fields that default to 0.
 */
package com.heytap.cdo.jits.domain.dto;

import io.protostuff.Tag;

public class QuickGameOperaInfo {
    @Tag(6)
    private long appId;

    @Tag(7)
    private String pkgName;

    @Tag(8)
    private long devId;

    @Tag(9)
    private String appKey;

    @Tag(10)
    private String appSecret;

    /**
     * Primitive int, so an unset state reads as 0 rather than null.
     */
    @Tag(11)
    private int state;

    public long getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public long getDevId() {
        return devId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getState() {
        return state;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setDevId(long devId) {
        this.devId = devId;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Wraps the string fields in single quotes, so a null one prints as 'null', while numeric
        // fields appear bare.
        return "QuickGameOperaInfo{appId=" + appId + ", pkgName='" + pkgName + '\'' + ", devId=" + devId + ", appKey='" + appKey + '\'' + ", appSecret='" + appSecret + "'}";
    }
}
