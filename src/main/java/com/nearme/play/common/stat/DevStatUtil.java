/*
 * Reports developer diagnostic events through StatManager: the outcome of a page lookup by id, and
 * each websocket connection state change together with whether the network is currently available.
 * Both public methods build a StatAgent, fill a few string fields and send it at once, and they
 * share no state.
 */
package com.nearme.play.common.stat;

import com.nearme.common.util.NetworkUtil;
import com.nearme.play.app.BaseApp;
import com.nearme.play.common.stat.StatConstant.StatEvent;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.websocket.core.ClientEvent;

public final class DevStatUtil {

    public static void statGetPageId(String retCode, boolean isFailed) {
        QGLog.debug("DevStatUtil", "statGetPageId");
        DevStatUtil.sendDevStat(StatEvent.DEV_GET_PAGE_BY_ID, retCode, isFailed);
    }

    /**
     * A null event is dropped silently. The failure flag is written as "1" or "0", so
     * statGetPageId(code, true) yields on_failure=1.
     */
    private static void sendDevStat(StatEvent event, String retCode, boolean isFailed) {
        if (event == null) {
            return;
        }
        StatAgent statAgent = StatManager.getInstance().createEvent(event, StatManager.getStatType(false));
        statAgent.putValue("resp_code", retCode);
        statAgent.putValue("on_failure", isFailed ? "1" : "0");
        statAgent.send();
    }

    public static void statWebSocketConnectStatus(ClientEvent.EventType eventType) {
        QGLog.debug("DevStatUtil", "statWebSocketConnectStatus");
        // Each listed EventType maps to its own constant name; a null or unlisted type leaves the
        // value null, and that null is still put into the event.
        String webSocketConnectStatus = null;
        if (eventType == ClientEvent.EventType.ON_START_CONNECT) {
            webSocketConnectStatus = "ON_START_CONNECT";
        } else if(eventType == ClientEvent.EventType.ON_CONNECTED) {
            webSocketConnectStatus = "ON_CONNECTED";
        } else if (eventType == ClientEvent.EventType.ON_DISCONNECTED) {
            webSocketConnectStatus = "ON_DISCONNECTED";
        } else if (eventType == ClientEvent.EventType.ON_ERROR) {
            webSocketConnectStatus = "ON_ERROR";
        } else if (eventType == ClientEvent.EventType.ON_START_RECONNECT) {
            webSocketConnectStatus = "ON_START_RECONNECT";
        } else if (eventType == ClientEvent.EventType.ON_RECONNECTED) {
            webSocketConnectStatus = "ON_RECONNECTED";
        } else if (eventType == ClientEvent.EventType.ON_RECONNECTED_FAIL) {
            webSocketConnectStatus = "ON_RECONNECTED_FAIL";
        }
        StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.DEV_WEB_SOCKET_CONNECT, StatManager.getStatType(false));
        statAgent.putValue("socket_connect_status", webSocketConnectStatus);
        // Network availability is sampled at send time and written as the text "true" or "false".
        statAgent.putValue("net_enable", NetworkUtil.isNetworkAvailable(BaseApp.getBaseApp()) ? "true" : "false");
        statAgent.send();
    }

}
