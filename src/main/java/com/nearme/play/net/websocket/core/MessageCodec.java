/*
 * Registers a class per message id and decodes raw bytes into that type.
 */
package com.nearme.play.net.websocket.core;

public interface MessageCodec {

    void registerType(int msgId, Class<?> type);
    <T> T decode(int msgId, byte[] bytes);
}
