/*
 * Protostuff answer to a CPGameReq, holding the partner's games as a list under field 1.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;
import java.util.List;

/**
 * A game partner's games.
 */
public class CPGameRsp {
    @Tag(1)
    private List<Game> games;

    public List<Game> getGames() {
        return games;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }

    @Override
    public String toString() {
        return "CPGameRsp{" +
                "games=" + games +
                '}';
    }
}
