package com.nearme.play.common.model.data.enumerate;

/**
 * States of the websocket connection to the platform, from connecting through the security
 * handshake to being logged in.
 */
public enum ConnectionState {
    NOT_CONNECT,
    CONNECTING,
    // 已连接，等待服务端下发安全消息
    CONNECTED_WAITING_SECURITYMSG,
    CONNECTED,
    RECONNECTING,
    // 重连成功，等待服务端下发安全消息
    RECONNECTED_WAITING_SECURITYMSG,
    DISCONNECT,
    LOGINING,
    LOGINED,
    RELOGINING,
    LOGIN_ERROR
}
