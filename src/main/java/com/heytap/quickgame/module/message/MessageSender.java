/*
 * Wraps the given text in a CommonStringReq and sends it over the websocket with code 10146; no
 * reply is handled here.
 */
package com.heytap.quickgame.module.message;

import app.core.NetClient;

import com.heytap.intl.instant.game.proto.common.CommonStringReq;

public class MessageSender {

    public static void sendFollowAck(String message) {
        CommonStringReq commonStringReq = new CommonStringReq();
        commonStringReq.setContent(message);
        NetClient.websocketSend(10146, commonStringReq);
    }
}
