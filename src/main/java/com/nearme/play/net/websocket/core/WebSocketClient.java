/*
 * Connection-level socket client with connect, text sending, timeout, TLS and header setup, event
 * listeners and close; as a PayloadHandler it also accepts payloads through handle.
 */
package com.nearme.play.net.websocket.core;

import javax.net.ssl.SSLSocketFactory;

public interface WebSocketClient extends PayloadHandler {
    void connect();
    void sendText(String message);
    void setTimeout(int timeout);
    void setSocketFactory(SSLSocketFactory socketFactory);
    void addHeader(String key, String value);
    void addEventListener(ClientEvent.EventType type, ClientListener listener);
    boolean isClosed();
    void close();

}
