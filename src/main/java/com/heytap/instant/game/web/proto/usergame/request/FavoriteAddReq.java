/*
 * Request for adding a favourite, carrying a token and an appId as protostuff-tagged strings.
 * Neither field is validated here, so either one may arrive null.
 */
package com.heytap.instant.game.web.proto.usergame.request;

import io.protostuff.Tag;

public class FavoriteAddReq {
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
        return "FavoriteAddReq{" +
                "token='" + token + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
