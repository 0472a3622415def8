/*
 * A two-player settlement that adds the winner and the loser, each a GamePlayer, to the shared
 * GameResult fields.
 */
package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

public class WinLoseResult extends GameResult {

    @JsonField("winner")
    private GamePlayer winner;

    @JsonField("loser")
    private GamePlayer loser;

    public GamePlayer getLoser() {
        return loser;
    }

    public GamePlayer getWinner() {
        return winner;
    }

    public void setLoser(GamePlayer loser) {
        this.loser = loser;
    }

    public void setWinner(GamePlayer winner) {
        this.winner = winner;
    }

}
