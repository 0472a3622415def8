package app.core;

/**
 * Connection events of a battle's websocket: connected, connected again after a drop, dropped.
 */
public interface TaskCallbacks{
    void onConnectSuccess();

    void onReconnectSuccess();

    void onDisconnected();
}
