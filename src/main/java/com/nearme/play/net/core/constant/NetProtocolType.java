/*
 * Names the two transports a connection can use: WebSocket and HTTP.
 */
package com.nearme.play.net.core.constant;

public enum NetProtocolType {
    Websocket,
    Http,
}
