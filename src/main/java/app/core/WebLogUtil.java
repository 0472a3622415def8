package app.core;

import android.util.Log;

/**
 * Log facade of the web container. Lines go to the sink set with init (info lines at its debug
 * level), or to logcat while none is set.
 */
public final class WebLogUtil {

    private static volatile WebLogSink sink;

    private WebLogUtil() {
    }

    public static void init(WebLogSink logger) {
        sink = logger;
    }

    public static void debug(String tag, String msg) {
        WebLogSink logger = sink;
        if (logger != null) {
            logger.debug(tag, msg);
        } else {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        WebLogSink logger = sink;
        if (logger != null) {
            logger.debug(tag, msg);
        } else {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void warn(String tag, String msg) {
        WebLogSink logger = sink;
        if (logger != null) {
            logger.warn(tag, msg);
        } else {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        WebLogSink logger = sink;
        if (logger != null) {
            logger.error(tag, msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
