/*
 * Callback receiving a client event with the client that raised it.
 */
package com.nearme.play.net.websocket.core;

public interface ClientListener {
    void onEvent(WebSocketClient client,Object eventData);
}
