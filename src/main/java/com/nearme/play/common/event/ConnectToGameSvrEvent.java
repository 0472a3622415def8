/*
 * Reports the outcome of connecting to a game server as a success flag plus a GameTableState, both
 * set once in the constructor. Subscribers read them through isSuccess and getGameTableState, and
 * toString prints both for logging.
 */
package com.nearme.play.common.event;

import com.nearme.play.battle.gamesupport.enumerate.GameTableState;

public final class ConnectToGameSvrEvent {
    private boolean mSuccess;
    private GameTableState mGameTableState;

    public ConnectToGameSvrEvent(boolean success, GameTableState gameTableState) {
        mSuccess = success;
        mGameTableState = gameTableState;
    }

    public GameTableState getGameTableState() {
        return mGameTableState;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    @Override
    public String toString() {
        return "ConnectToGameSvrEvent{"
                + "mSuccess=" + mSuccess
                + ", mGameTableState=" + mGameTableState
                + '}';
    }
}
