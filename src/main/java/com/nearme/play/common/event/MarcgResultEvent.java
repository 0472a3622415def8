package com.nearme.play.common.event;

import com.nearme.play.common.model.data.entity.GameCamp;

import java.util.List;

/**
 * The result of a match: its status code, the game's package and the camps of matched players
 * (package and camps are null when the match failed).
 */
public final class MarcgResultEvent {
    private final int status;
    private final String pkgName;
    private final List<GameCamp> players;

    public MarcgResultEvent(int status, String pkgName, List<GameCamp> players) {
        this.status = status;
        this.pkgName = pkgName;
        this.players = players;
    }

    public int getStatus() {
        return status;
    }

    public String getPkgName() {
        return pkgName;
    }

    public List<GameCamp> getPlayers() {
        return players;
    }
}
