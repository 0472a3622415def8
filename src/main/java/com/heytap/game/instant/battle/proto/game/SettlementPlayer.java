package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;

/**
 * Protostuff part of the solo game results: one player's score and result.
 * Tag numbers are the wire field numbers, so changing or reusing one breaks decoding by peers.
 */
public class SettlementPlayer {

    @Tag(value = 1)
    private String uid;

    @Tag(value = 2)
    private String playerId;

    @Tag(value = 3)
    private int score;

    @Tag(value = 4)
    private int battleRet;

    @Tag(value = 5)
    private boolean robot;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getBattleRet() {
        return battleRet;
    }

    public void setBattleRet(int battleRet) {
        this.battleRet = battleRet;
    }

    public boolean isRobot() {
        return robot;
    }

    @Override
    public String toString() {
        return "SettlementPlayer [uid=" + uid + ", playerId=" + playerId + ", score=" + score + ", battleRet="
                + battleRet + ", robot=" + robot + "]";
    }
}
