/*
 * Mutable result holder for the end of a multiplayer solo-mode game: error code, package name,
 * settlement type, game-over result, table and room ids, and a list of per-player wraps. It is
 * built with the default constructor and filled by setters, so unset ints read 0 and unset
 * references read null.
 */
package com.nearme.play.common.event;

import com.nearme.play.common.model.data.entity.MultiPlayerSoloModePlayerWrap;

import java.util.ArrayList;

public class GameLifecycleEndGameMultiPlayerSoloEvent {
    private int errorCode;
    private String pkgName;
    private int settlementType;
    private int gameOverResult;
    private String tableId;
    private String roomId;
    private ArrayList<MultiPlayerSoloModePlayerWrap> playerWrapList;

    public int getErrorCode() {
        return errorCode;
    }

    public int getGameOverResult() {
        return gameOverResult;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setGameOverResult(int gameOverResult) {
        this.gameOverResult = gameOverResult;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public String getTableId() {
        return tableId;
    }

    public ArrayList<MultiPlayerSoloModePlayerWrap> getPlayerWrapList() {
        return playerWrapList;
    }

    /**
     * Keeps the caller's list reference, so edits made to that list afterwards show in
     * getPlayerWrapList.
     */
    public void setPlayerWrapList(ArrayList<MultiPlayerSoloModePlayerWrap> playerWrapList) {
        this.playerWrapList = playerWrapList;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    @Override
    public String toString() {
        // Leaves out roomId and pkgName. The list is printed through ArrayList.toString, which
        // renders each wrap with its own toString, and a null list prints as null.
        return "GameLifecycleEndGameMultiPlayerSoloEvent{"
                + "errorCode=" + errorCode
                + ", settlementType=" + settlementType
                + ", gameOverResult=" + gameOverResult
                + ", tableId='" + tableId + '\''
                + ", playerWrapList=" + playerWrapList
                + '}';
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}
