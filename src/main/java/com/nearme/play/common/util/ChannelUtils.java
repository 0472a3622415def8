package com.nearme.play.common.util;

import com.nearme.play.app.TraceIds;

import java.util.UUID;

/**
 * Ids that tie requests and stats together: fresh trace and session ids, and the trace ids in use.
 */
public class ChannelUtils {

    private ChannelUtils() {
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generateTraceId() {
        return newId();
    }

    public static String newTraceId() {
        return newId();
    }

    public static String generateSessionId() {
        return newId();
    }

    public static String getUniqueId() {
        return newId();
    }

    /** The trace id set by the last jump, null when none. */
    public static String getTraceId() {
        return TraceIds.getTraceId();
    }

    /** The trace id of the channel that opened the app, null when none. */
    public static String getChannel() {
        return TraceIds.channelTraceId;
    }

    /** The start of a stat session: the current time in milliseconds, as text. */
    public static String createSessionTime() {
        return String.valueOf(System.currentTimeMillis());
    }
}
