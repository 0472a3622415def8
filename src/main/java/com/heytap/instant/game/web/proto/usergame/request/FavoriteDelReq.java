/*
 * Request for removing a favourite, with the same two fields and tag numbers as FavoriteAddReq.
 * The class only stores token and appId and performs no checks, so null values pass through
 * unchanged.
 */
package com.heytap.instant.game.web.proto.usergame.request;

import io.protostuff.Tag;

public class FavoriteDelReq {

    @Tag(1)
    private String token;

    @Tag(2)
    private String appId;

    public String getAppId() { return appId; }

    public String getToken() {
        return token;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "FavoriteDelReq{" +
                "token='" + token + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
