/*
 * One page of a game list: the games, whether this is the last page (end), and string extras that
 * are read and written by key.
 */
package com.nearme.play.common.model.data.entity;

import app.core.GameInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameListResult {

    public List<GameInfo> gameList;

    public boolean end;

    public Map<String, String> extraInfo = new HashMap<String, String>();

    public List<GameInfo> getGameList() {
        return gameList;
    }

    /**
     * Returns "" when the key is missing, so callers get no null for an absent key. A key that was
     * put with a null value still returns null.
     */
    public String getExtraInfoByKey(String key) {
        if (extraInfo.containsKey(key)) {
            return extraInfo.get(key);
        } else {
            return "";
        }
    }

    public boolean isEnd() {
        return end;
    }

    public void putExtraInfo(String key, String value) {
        extraInfo.put(key, value);
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public void setGameList(List<GameInfo> gameList) {
        this.gameList = gameList;
    }

    @Override
    public String toString() {
        return "GameListResult{" +
                "gameList=" + gameList +
                ", isEnd=" + end +
                ", extraInfo=" + extraInfo +
                '}';
    }
}
