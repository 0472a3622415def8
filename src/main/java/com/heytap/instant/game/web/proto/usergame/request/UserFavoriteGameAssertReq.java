/*
 * Request carrying a token and an appId for checking whether a game is a favourite. Both fields
 * are plain protostuff-tagged strings, and nothing here validates them.
 */
package com.heytap.instant.game.web.proto.usergame.request;

import io.protostuff.Tag;

public class UserFavoriteGameAssertReq {

    @Tag(1)
    private String token;

    @Tag(2)
    private String appId;

    public String getAppId() {
        return appId;
    }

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
        return "UserFavoriteGameAssertReq{" +
                "token='" + token + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
