package app.core;

import android.app.Activity;

import com.nearme.instant.quickgame.AbsGameActivity;

/**
 * The game process's EngineBattleService, registered over IPC when the process binds to the
 * platform: the main process hands it the websocket responses that the game registered for, asks
 * whether a game screen is on top and closes the battle (on a forced offline).
 */
public class PlatformServiceImpl implements EngineBattleService {

    @Override
    public void closeBattle() {
        Activity top = ActivityStack.getCurrentActivity();
        if (top instanceof AbsGameActivity) {
            top.finish();
        }
    }

    /** Passes the response on to this process's connection, whose listener is the game engine. */
    @Override
    public void onWebsocketResponse(int msgId, Object data, String trace) {
        ConnectionHandler connection = ServiceLocatorHolder.get(ConnectionHandler.class);
        if (connection != null) {
            connection.dispatchMessage(msgId, data, trace);
        }
    }

    @Override
    public boolean isActivityTop() {
        return ActivityStack.getCurrentActivity() instanceof AbsGameActivity;
    }
}
