/*
 * Enumerates two connect types: ConnectUrl and Reconnect.
 */
package com.nearme.play.common.util;

public enum WebSocketConnectType$LoginSuccessConnectType {
    ConnectUrl,
    Reconnect;
}
