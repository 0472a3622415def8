package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;

import java.util.List;

/**
 * Protostuff part of the team game results: one camp's score and result, and its players.
 * Tag numbers are the wire field numbers, so changing or reusing one breaks decoding by peers.
 */
public class SettlementCamp {

    @Tag(value = 1)
    private Integer campId;

    @Tag(value = 2)
    private Integer score;

    @Tag(value = 3)
    private Integer battleRet;

    @Tag(value = 4)
    private List<Player> playerList;

    public Integer getCampId() {
        return campId;
    }

    public void setCampId(Integer campId) {
        this.campId = campId;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getBattleRet() {
        return battleRet;
    }

    public void setBattleRet(Integer battleRet) {
        this.battleRet = battleRet;
    }

    public List<Player> getPlayerList() {
        return playerList;
    }

    @Override
    public String toString() {
        return "SettlementCamp [campId=" + campId + ", score=" + score + ", battleRet=" + battleRet
                + ", playerList=" + playerList + "]";
    }
}
