/*
 * Holds process-wide trace and session ids in static fields. traceId is private and changes only
 * through setTraceId and clearTraceId. getGeneratedTraceId fills generatedTraceId from
 * ChannelUtils on first use while it is still null.
 */
package com.nearme.play.app;

import android.text.TextUtils;

import com.nearme.play.common.util.ChannelUtils;
import com.nearme.play.log.QGLog;

public class TraceIds {

    public static String sessionId;

    public static String channelTraceId;

    public static String generatedTraceId;

    private static String traceId;

    public static String pushTraceId;

    public static String adTraceId;

    public static String statTraceId;

    public static String lastTraceId;

    public static String parentTraceId;

    public static String rootTraceId;

    public static String extraTraceId;

    public static String launchId;

    public static String requestId;

    public static String pageId;

    public static  void clearTraceId(){
        QGLog.debug("check_traceId", "clearTraceId");
        // Clearing leaves generatedTraceId as it was.
        traceId = null;
    }

    public static String getGeneratedTraceId() {
        if(generatedTraceId == null) {
            generatedTraceId = ChannelUtils.newTraceId();
        }
        return generatedTraceId;
    }

    public static String getTraceId() {
        return traceId;
    }

    public static void refreshGeneratedTraceId() {
        // A null or empty traceId keeps the old generated id; otherwise "abc" with a clock of
        // 123456 ms gives "abc_123456".
        if (!TextUtils.isEmpty(traceId)) {
            generatedTraceId = traceId + "_" + System.currentTimeMillis();
        }
    }

    public static void setTraceId(String id) {
        // Logs the previous traceId, since the assignment comes after.
        QGLog.debug("check_traceId", "setTraceId" + traceId);
        traceId = id;
        refreshGeneratedTraceId();
    }
}
