/*
 * Joins a game's GameInfo with its JsonRecentPlayGame record, so a recent-play list can show the
 * game and its play data from one object.
 */
package com.nearme.play.common.model.data.entity;

import app.core.GameInfo;

import com.nearme.play.common.model.data.json.JsonRecentPlayGame;

public class RecentPlayGameWrap {

    private GameInfo gameInfo;

    private JsonRecentPlayGame recentPlayGame;

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public JsonRecentPlayGame getRecentPlayGame() {
        return recentPlayGame;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setRecentPlayGame(JsonRecentPlayGame recentPlayGame) {
        this.recentPlayGame = recentPlayGame;
    }


    /**
     * Both parts print through their own toString, under the labels mGameInfo and mRecentPlayGame.
     */
    @Override
    public String toString() {
        return "RecentPlayGameWrap{" +
                "mGameInfo=" + gameInfo +
                ", mRecentPlayGame=" + recentPlayGame +
                '}';
    }
}
