/*
 * Bundles a name, a list of game camps and a ready flag in final fields set once by the
 * constructor. The list reference is stored as given, so later changes the caller makes to that
 * list show through getGameCamps.
 */
package com.nearme.play.common.event;

import com.nearme.play.common.model.data.entity.GameCamp;

import java.util.List;

public final class GameCampListEvent {
    private final List<GameCamp> gameCamps;
    private final String name;
    private final boolean ready;

    public GameCampListEvent(String name, List<GameCamp> gameCamps, boolean ready) {
        this.gameCamps = gameCamps;
        this.name = name;
        this.ready = ready;
    }

    public List<GameCamp> getGameCamps() {
        return gameCamps;
    }

    public String getName() {
        return name;
    }

    public boolean isReady() {
        return ready;
    }
}
