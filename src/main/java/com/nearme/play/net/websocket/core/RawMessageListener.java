/*
 * Receives an undecoded message body along with its message id.
 */
package com.nearme.play.net.websocket.core;

public interface RawMessageListener {
    void onRawMessage(int msgId,byte[] rawMessage);
}
