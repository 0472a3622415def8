package com.nearme.play.net.websocket.core;

/**
 * payload handler.
 */
public interface PayloadHandler {

    /**
     * handle the payload.
     *
     * @param payload payload of the packet
     */
    void handle(byte[] payload);
}
