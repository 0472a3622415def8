/*
 * Outcome of matchmaking: an error code, the room to join, the players' camps, the battle id and
 * the game. It also has flags for a first entry and for needing to wait. Callers fill it through
 * setters and read it through the getters, and toString summarises it for logs.
 */
package com.nearme.play.common.model.data.entity;

import app.core.GameInfo;

import java.util.List;

public class MatchResult {

    /**
     * errCode is a primitive int, so a result that was never given one reads 0.
     */
    private int errCode;

    private GameRoom gameRoom;

    private List<GameCamp> gameCamps;

    private String battleId;

    private boolean firstEnterGame;

    private GameInfo gameInfo;

    private boolean needWait;

    public String getBattleId() {
        return battleId;
    }

    public int getErrCode() {
        return errCode;
    }

    public List<GameCamp> getGameCamps() {
        return gameCamps;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public GameRoom getGameRoom() {
        return gameRoom;
    }

    public boolean isFirstEnterGame() {
        return firstEnterGame;
    }

    public boolean isNeedWait() {
        return needWait;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setFirstEnterGame(boolean firstEnterGame) {
        this.firstEnterGame = firstEnterGame;
    }

    public void setGameCamps(List<GameCamp> gameCamps) {
        this.gameCamps = gameCamps;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setGameRoom(GameRoom gameRoom) {
        this.gameRoom = gameRoom;
    }

    public void setNeedWait(boolean needWait) {
        this.needWait = needWait;
    }

    /**
     * gameRoom and gameInfo print through their own toString, and battleId is labelled battleID.
     * needWait is not part of the output.
     */
    @Override
    public String toString() {
        return "MatchResult{" +
                "errCode=" + errCode +
                ", gameRoom=" + gameRoom +
                ", gameCamps=" + gameCamps +
                ", battleID='" + battleId + '\'' +
                ", firstEnterGame=" + firstEnterGame +
                ", gameInfo=" + gameInfo +
                '}';
    }

}
