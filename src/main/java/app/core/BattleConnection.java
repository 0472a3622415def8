package app.core;

/**
 * The battle connection of a game engine process, reached over IPC (ServiceLocator.getService):
 * the lobby has it set up and connect, and tells it when the lobby's long connection is up or up
 * again.
 */
public interface BattleConnection {
    void prepare();

    void connect();

    void onConnectSuccess();

    void onReconnectSuccess();
}
