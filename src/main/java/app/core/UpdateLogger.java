package app.core;

import android.util.Log;

/**
 * Log of the game runtime's start, install and update steps. Debug lines are written only after
 * setDebug(true); the other levels always.
 */
public class UpdateLogger {
    private static volatile boolean debug;

    private UpdateLogger() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void debug(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
