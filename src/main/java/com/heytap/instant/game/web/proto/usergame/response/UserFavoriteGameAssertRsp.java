/*
 * Answer holding two flags: whether the game is among the user's favourites and whether it is
 * marked removed. Both are primitive booleans tagged 1 and 2, so an unset flag reads false.
 */
package com.heytap.instant.game.web.proto.usergame.response;

import io.protostuff.Tag;

public class UserFavoriteGameAssertRsp {
    @Tag(1)
    private boolean isUserFavoriteGame;

    @Tag(2)
    private boolean removed;

    public boolean isRemoved() {
        return removed;
    }

    /**
     * The accessors are isUserFavoriteGame and setUserFavoriteGame, so the bean property name is
     * userFavoriteGame.
     */
    public boolean isUserFavoriteGame() {
        return isUserFavoriteGame;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public void setUserFavoriteGame(boolean userFavoriteGame) {
        isUserFavoriteGame = userFavoriteGame;
    }

    @Override
    public String toString() {
        return "UserFavoriteGameAssertRsp{" +
                "isUserFavoriteGame=" + isUserFavoriteGame +
                ", removed=" + removed +
                '}';
    }
}
