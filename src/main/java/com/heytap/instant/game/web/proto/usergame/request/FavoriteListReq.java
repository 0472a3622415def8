package com.heytap.instant.game.web.proto.usergame.request;

import io.protostuff.Tag;

/**
 * Asks for all the games the signed-in user has marked as favourite.
 */
public class FavoriteListReq {
    @Tag(1)
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "FavoriteListReq{" +
                "token=" + token +
                '}';
    }
}
