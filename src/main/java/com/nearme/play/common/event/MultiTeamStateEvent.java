package com.nearme.play.common.event;

import com.nearme.play.common.model.data.entity.MultiPlayerTeamBasedModePlayerWrap;

import java.util.List;

/**
 * State of a team game's end screen: this player's state, every player with theirs, and the
 * seconds left to wait (null when no countdown runs).
 */
public final class MultiTeamStateEvent {
    private final int selfState;
    private final List<MultiPlayerTeamBasedModePlayerWrap> players;
    private final Integer waitingCountDown;

    public MultiTeamStateEvent(int selfState, List<MultiPlayerTeamBasedModePlayerWrap> players, Integer waitingCountDown) {
        this.selfState = selfState;
        this.players = players;
        this.waitingCountDown = waitingCountDown;
    }

    public int getSelfState() {
        return selfState;
    }

    public List<MultiPlayerTeamBasedModePlayerWrap> getPlayers() {
        return players;
    }

    public Integer getWaitingCountDown() {
        return waitingCountDown;
    }

    @Override
    public String toString() {
        return "MultiTeamStateEvent{selfState=" + selfState + ", players=" + players
                + ", waitingCountDown=" + waitingCountDown + "}";
    }
}
