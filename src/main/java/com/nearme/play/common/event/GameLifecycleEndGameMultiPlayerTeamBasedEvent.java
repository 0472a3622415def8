/*
 * Mutable result holder for the end of a team-based multiplayer game. It holds the same scalar
 * fields as the solo variant plus two lists, one of camp wraps and one of player wraps. It is
 * created empty and filled by setters. The two lists are set independently, and nothing here links
 * a player wrap to its camp.
 */
package com.nearme.play.common.event;

import com.nearme.play.common.model.data.entity.MultiPlayerTeamBasedModeCampWrap;
import com.nearme.play.common.model.data.entity.MultiPlayerTeamBasedModePlayerWrap;

import java.util.ArrayList;

public class GameLifecycleEndGameMultiPlayerTeamBasedEvent {
    private int errorCode;
    private int settlementType;
    private int gameOverResult;
    private String tableId;
    private String roomId;
    private String pkgName;
    private ArrayList<MultiPlayerTeamBasedModeCampWrap> campWrapList;
    private ArrayList<MultiPlayerTeamBasedModePlayerWrap> playerWrapList;

    public ArrayList<MultiPlayerTeamBasedModeCampWrap> getCampWrapList() {
        return campWrapList;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGameOverResult() {
        return gameOverResult;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Stores the reference as given. If the setter is never called the field stays null, so
     * readers of getCampWrapList need a null check before iterating.
     */
    public void setCampWrapList(ArrayList<MultiPlayerTeamBasedModeCampWrap> campWrapList) {
        this.campWrapList = campWrapList;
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

    public ArrayList<MultiPlayerTeamBasedModePlayerWrap> getPlayerWrapList() {
        return playerWrapList;
    }

    public void setPlayerWrapList(ArrayList<MultiPlayerTeamBasedModePlayerWrap> playerWrapList) {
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
        // Prints both lists but leaves out roomId and pkgName, so log lines built from it do not
        // show those two values; each list element is rendered by its own toString.
        return "GameLifecycleEndGameMultiPlayerTeamBasedEvent{"
                + "errorCode=" + errorCode
                + ", settlementType=" + settlementType
                + ", gameOverResult=" + gameOverResult
                + ", tableId='" + tableId + '\''
                + ", campWrapList=" + campWrapList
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
