/*
 * Protostuff request holding a package name and a numeric app id; appId is a primitive long, so an
 * unset value reads as 0.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

public class PreventAddictionConfigReq {
    @Tag(1)
    private String packageName;
    @Tag(2)
    private long appId;

    public long getAppId() {
        return appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
