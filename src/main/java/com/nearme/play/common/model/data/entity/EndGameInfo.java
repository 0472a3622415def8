/*
 * Holds what the end-of-game screen needs for a finished match: the result and reason codes, both
 * players' scores, and each side's nickname, avatar URL and sex. It also has team, solo and camp
 * player lists for multiplayer modes. Values arrive through setters and are read back through the
 * self and opponent getters, and toString dumps every field for logging.
 */
package com.nearme.play.common.model.data.entity;

import java.util.List;

public class EndGameInfo {

    /**
     * gameOverResult, gameOverReason, resultType and errorCode are plain ints, so a code that was
     * never set reads 0 and can't be told apart from a real code 0.
     */
    private int gameOverResult;

    private int gameOverReason;

    private int playerOneScore;

    private int playerTwoScore;

    private String opponentIconUrl;

    private String opponentSex;

    private String gameOverMsg;

    private String selfNickName;

    private String selfIconUrl;

    private String opponentNickName;

    private String selfSex;

    private int errorCode;

    private int resultType;

    private String tableId;

    /**
     * toString prints each of the three lists with that list's own toString, or the text null when
     * it is unset.
     */
    private List<MultiPlayerTeamBasedModePlayerWrap> teamPlayerList;

    private List<MultiPlayerSoloModePlayerWrap> playerList;

    private List<MultiPlayerTeamBasedModeCampWrap> campList;

    public int getGameOverResult() {
        return gameOverResult;
    }

    public String getOpponentIconUrl() {
        return opponentIconUrl;
    }

    public String getOpponentNickName() {
        return opponentNickName;
    }

    public String getOpponentSex() {
        return opponentSex;
    }

    public String getSelfIconUrl() {
        return selfIconUrl;
    }

    public String getSelfNickName() {
        return selfNickName;
    }

    public String getSelfSex() {
        return selfSex;
    }

    public void setGameOverMsg(String gameOverMsg) {
        this.gameOverMsg = gameOverMsg;
    }

    public void setGameOverReason(int gameOverReason) {
        this.gameOverReason = gameOverReason;
    }

    public void setGameOverResult(int gameOverResult) {
        this.gameOverResult = gameOverResult;
    }

    public void setOpponentIconUrl(String opponentIconUrl) {
        this.opponentIconUrl = opponentIconUrl;
    }

    public void setOpponentNickName(String opponentNickName) {
        this.opponentNickName = opponentNickName;
    }

    public void setOpponentSex(String opponentSex) {
        this.opponentSex = opponentSex;
    }

    public void setPlayerOneScore(int playerOneScore) {
        this.playerOneScore = playerOneScore;
    }

    public void setPlayerTwoScore(int playerTwoScore) {
        this.playerTwoScore = playerTwoScore;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setSelfIconUrl(String selfIconUrl) {
        this.selfIconUrl = selfIconUrl;
    }

    public void setSelfNickName(String selfNickName) {
        this.selfNickName = selfNickName;
    }

    public void setSelfSex(String selfSex) {
        this.selfSex = selfSex;
    }

    /**
     * Several labels differ from the field names, which matters when searching logs. The first
     * seven fields, resultType and tableId are printed with an m prefix (mGameOverResult,
     * mResultType, mTableId). selfNickName, selfIconUrl, opponentNickName, selfSex and errorCode
     * keep their plain names. String fields are wrapped in single quotes, while numbers and lists
     * are not.
     */
    @Override
    public String toString() {
        return "EndGameInfo{" +
                "mGameOverResult=" + gameOverResult +
                ", mGameOverReason=" + gameOverReason +
                ", mPlayerOneScore=" + playerOneScore +
                ", mPlayerTwoScore=" + playerTwoScore +
                ", mOpponentIconUrl='" + opponentIconUrl + '\'' +
                ", mOpponentSex='" + opponentSex + '\'' +
                ", mGameOverMsg='" + gameOverMsg + '\'' +
                ", selfNickName='" + selfNickName + '\'' +
                ", selfIconUrl='" + selfIconUrl + '\'' +
                ", opponentNickName='" + opponentNickName + '\'' +
                ", selfSex='" + selfSex + '\'' +
                ", errorCode=" + errorCode +
                ", mResultType=" + resultType +
                ", mTableId='" + tableId + '\'' +
                ", teamPlayerList=" + teamPlayerList +
                ", playerList=" + playerList +
                ", campList=" + campList +
                '}';
    }
}
