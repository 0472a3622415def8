/*
 * One page of favourite entries as a protostuff message. Its entry type is FavoritePageItem, not
 * the UserGameFavoriteInfo used by the full list.
 */
package com.heytap.instant.game.web.proto.usergame.response;

import io.protostuff.Tag;

import java.util.List;

/**
 * One page of the games the user has marked as favourite.
 */
public class FavoritePageRsp {
    /**
     * null when the field is absent.
     */
    @Tag(1)
    private List<FavoritePageItem> favoriteList;

    public List<FavoritePageItem> getFavoriteList() {
        return favoriteList;
    }

    public void setFavoriteList(List<FavoritePageItem> favoriteList) {
        this.favoriteList = favoriteList;
    }

    @Override
    public String toString() {
        return "FavoritePageRsp{" +
                "favoriteList=" + favoriteList +
                '}';
    }
}
