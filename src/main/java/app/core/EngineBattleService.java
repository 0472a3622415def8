package app.core;

/**
 * The battle service of a game engine process, reached over IPC (ServiceLocator.getService): it
 * closes the running battle, takes the websocket answers registered for it and tells whether its
 * battle screen is in front.
 */
public interface EngineBattleService {
    void closeBattle();

    void onWebsocketResponse(int msgId, Object data, String trace);

    boolean isActivityTop();
}
