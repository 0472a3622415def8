/*
 * Carries the end of a two-player battle as eight tagged fields that protostuff maps by tag
 * number. The ids name the battle, table and game; reason and reasonStr give the cause as a number
 * and as text; the two player id lists and the draw flag give the outcome.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;
import java.util.List;

/**
 * The game server's end of a two-player battle (20005): winners, losers, draw and the reason.
 */
public class GameOverNotify {

    @Tag(value = 1)
    private String battleId;

    @Tag(value = 2)
    private String tableId;

    @Tag(value = 3)
    private String gameId;

    /**
     * Numeric cause. reasonStr at tag 5 carries the text sent with it, and nothing here checks one
     * against the other.
     */
    @Tag(value = 4)
    private int reason;

    @Tag(value = 5)
    private String reasonStr;

    /**
     * Plain boolean, so a message without this field reads as no draw.
     */
    @Tag(value = 6)
    private boolean draw;

    /**
     * Both id lists stay null when the message leaves them out, because no default is set here, so
     * callers must check for null before iterating.
     */
    @Tag(value = 7)
    private List<String> winPlayerIdList;

    @Tag(value = 8)
    private List<String> failedPlayerIdList;

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getReasonStr() {
        return reasonStr;
    }

    public void setReasonStr(String reasonStr) {
        this.reasonStr = reasonStr;
    }

    public boolean isDraw() {
        return draw;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
    }

    public List<String> getWinPlayerIdList() {
        return winPlayerIdList;
    }

    public void setWinPlayerIdList(List<String> winPlayerIdList) {
        this.winPlayerIdList = winPlayerIdList;
    }

    public List<String> getFailedPlayerIdList() {
        return failedPlayerIdList;
    }

    public void setFailedPlayerIdList(List<String> failedPlayerIdList) {
        this.failedPlayerIdList = failedPlayerIdList;
    }

    @Override
    public String toString() {
        return "GameOverNotify [battleId=" + battleId + ", tableId=" + tableId + ", gameId=" + gameId + ", reason=" + reason + ", reasonStr=" + reasonStr + ", draw=" + draw + ", winPlayerIdList=" + winPlayerIdList + ", failedPlayerIdList=" + failedPlayerIdList + "]";
    }
}
