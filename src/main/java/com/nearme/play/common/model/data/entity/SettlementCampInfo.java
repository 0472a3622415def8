/*
 * One camp in a camp-based settlement: its id, score, result code and the list of GamePlayer
 * entries on that camp.
 */
package com.nearme.play.common.model.data.entity;

import java.util.List;

public class SettlementCampInfo {

    /**
     * All three numbers are Integer, so each can be null. Unboxing an unset one into an int throws
     * NullPointerException.
     */
    private Integer campId;

    private Integer score;

    private Integer campResult;

    private List<GamePlayer> players;

    public Integer getCampResult() {
        return campResult;
    }

    public Integer getCampId() {
        return campId;
    }

    public List<GamePlayer> getPlayers() {
        return players;
    }

    public Integer getScore() {
        return score;
    }

    public void setCampResult(Integer campResult) {
        this.campResult = campResult;
    }

    public void setCampId(Integer campId) {
        this.campId = campId;
    }

    public void setPlayers(List<GamePlayer> players) {
        this.players = players;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
