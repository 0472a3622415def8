/*
 * The user's favourite games as one protostuff list, with each entry giving a game's package name.
 */
package com.heytap.instant.game.web.proto.usergame.response;

import io.protostuff.Tag;

import java.util.List;

/**
 * All the games the user has marked as favourite.
 */
public class FavoriteListRsp {
    /**
     * Null, not an empty list, when the field is absent, so check before iterating.
     */
    @Tag(1)
    private List<UserGameFavoriteInfo> favoriteList;

    public List<UserGameFavoriteInfo> getFavoriteList() {
        return favoriteList;
    }

    public void setFavoriteList(List<UserGameFavoriteInfo> favoriteList) {
        this.favoriteList = favoriteList;
    }

    @Override
    public String toString() {
        return "FavoriteListRsp{" +
                "favoriteList=" + favoriteList +
                '}';
    }
}
