/*
 * A game settlement that adds a list of GamePlayerInfo entries, tagged gamePlayers, to the common
 * fields inherited from GameResult.
 */
package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

import java.util.List;

public class GamePlayersResult extends GameResult {

    @JsonField("gamePlayers")
    private List<GamePlayerInfo> gamePlayers;

    public List<GamePlayerInfo> getGamePlayers() {
        return gamePlayers;
    }

    public void setGamePlayers(List<GamePlayerInfo> gamePlayers) {
        this.gamePlayers = gamePlayers;
    }
}
