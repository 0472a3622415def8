/*
 * Holds one camp of a battle: its numeric id and the list of its players, with plain accessors.
 * The setter stores the given list reference as is, with no copy or check.
 */
package com.nearme.play.battle.gamesupport.entity;

import java.util.List;

public class BattleGameCamp {
    private List<BattleGamePlayer> battleGamePlayers;
    private Integer campId;

    public List<BattleGamePlayer> getBattleGamePlayers() {
        return this.battleGamePlayers;
    }

    public Integer getCampId() {
        return this.campId;
    }

    public void setBattleGamePlayers(List<BattleGamePlayer> battleGamePlayers) {
        this.battleGamePlayers = battleGamePlayers;
    }

    public void setCampId(Integer campId) {
        this.campId = campId;
    }
}
