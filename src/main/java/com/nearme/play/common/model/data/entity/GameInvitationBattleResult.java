/*
 * Result of a battle-invitation query: a table id, the games that can be played and extra
 * key-value data. toString renders the games compactly for logs.
 */
package com.nearme.play.common.model.data.entity;

import app.core.GameInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameInvitationBattleResult {

    private String tableId;

    public List<GameInfo> gameList;

    /**
     * extraInfo starts as an empty HashMap, so callers can put into it without first checking for
     * null.
     */
    public Map<String, String> extraInfo = new HashMap<String, String>();

    public List<GameInfo> getGameList() {
        return gameList;
    }

    public String getTableId() {
        return tableId;
    }

    public void setGameList(List<GameInfo> gameList) {
        this.gameList = gameList;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    @Override
    public String toString() {
        StringBuilder gameInfoBuilder = new StringBuilder();
        // A null list and an empty list both print as null. Otherwise each game adds " gamePkg = p
        // gameName =n" and a newline, so two games give two lines.
        if (gameList == null || gameList.size() == 0) {
            gameInfoBuilder.append("null");
        } else {
            for (int i = 0; i < gameList.size(); i++) {
                GameInfo gameInfo = gameList.get(i);
                gameInfoBuilder.append(" gamePkg = " + gameInfo.getPkgName());
                gameInfoBuilder.append(" gameName =" + gameInfo.getName() + "\n");
            }
        }
        return "GameInvitationBattleResult{" +
                "gameList =" + gameInfoBuilder.toString() +
                ", extraInfo=" + extraInfo +
                '}';
    }
}
