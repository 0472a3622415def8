/*
 * A favourite game, identified only by its package name, as a protostuff message.
 */
package com.heytap.instant.game.web.proto.usergame.response;

import io.protostuff.Tag;

/**
 * One game of the user's favourites.
 */
public class UserGameFavoriteInfo {
    @Tag(1)
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Quotes the package name, so an unset one prints as packageName='null'.
     */
    @Override
    public String toString() {
        return "UserGameFavoriteInfo{" +
                "packageName='" + packageName + '\'' +
                '}';
    }
}
