/*
 * Abstract base for game settlement results, holding the fields every settlement shares. These are
 * the settlement type, battle mode, game-over reason code and text, battle id, package name, table
 * id and game-over result. GamePlayersResult, WinLoseResult and the camp-based result extend it
 * and add their own player data. Each field carries a @JsonField name equal to its own field name.
 */
package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

public abstract class GameResult {

    /**
     * settlementType, battleGameMode, gameOverReason and gameOverResult are ints, so a value that
     * was never set reads 0.
     */
    @JsonField("settlementType")
    private int settlementType;
    @JsonField("battleGameMode")
    private int battleGameMode;
    @JsonField("gameOverReason")
    private int gameOverReason;
    @JsonField("gameOverReasonStr")
    private String gameOverReasonStr;
    @JsonField("battleId")
    private String battleId;
    @JsonField("pkgName")
    private String pkgName;
    @JsonField("tableId")
    private String tableId;
    @JsonField("gameOverResult")
    private int gameOverResult;

    public int getBattleGameMode() {
        return battleGameMode;
    }

    public String getBattleId() {
        return battleId;
    }

    public int getGameOverReason() {
        return gameOverReason;
    }

    public int getGameOverResult() {
        return gameOverResult;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public String getTableId() {
        return tableId;
    }

    public void setBattleGameMode(int battleGameMode) {
        this.battleGameMode = battleGameMode;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public void setGameOverReason(int gameOverReason) {
        this.gameOverReason = gameOverReason;
    }

    public void setGameOverReasonStr(String gameOverReasonStr) {
        this.gameOverReasonStr = gameOverReasonStr;
    }

    public void setGameOverResult(int gameOverResult) {
        this.gameOverResult = gameOverResult;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    /**
     * Prints only these base fields, under the GameResult label. GamePlayersResult, WinLoseResult
     * and SettlementCampsResult don't override it, so their players, camps, winner and loser don't
     * appear in the output.
     */
    @Override
    public String toString() {
        return "GameResult{" +
                "settlementType=" + settlementType +
                ", battleGameMode=" + battleGameMode +
                ", gameOverReason=" + gameOverReason +
                ", gameOverReasonStr='" + gameOverReasonStr + '\'' +
                ", battleId='" + battleId + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", tableId='" + tableId + '\'' +
                ", gameOverResult=" + gameOverResult +
                '}';
    }

}
