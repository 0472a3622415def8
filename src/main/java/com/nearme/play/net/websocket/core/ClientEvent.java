package com.nearme.play.net.websocket.core;

/**
 * Events a WebSocketClient reports to the listeners added for their type.
 */
public final class ClientEvent {

    private ClientEvent() {
    }

    public enum EventType {
        ON_START_CONNECT,
        ON_CONNECTED,
        ON_DISCONNECTED,
        ON_ERROR,
        ON_RECEIVE_DATA,
        ON_START_RECONNECT,
        ON_RECONNECTED,
        ON_RECONNECTED_FAIL
    }
}
