/*
 * Thin wrappers over android.util.Log: the methods without a tag argument use "Diagnostic", and
 * the others take the caller's tag.
 */
package app.core;

import android.util.Log;

/**
 * Diagnostic lines of the account, region and network helpers, written to the Android log.
 */
public final class DiagnosticLog {
    private static final String TAG = "Diagnostic";

    private DiagnosticLog() {
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into the text "null", so Log logs it instead of
        // throwing.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(Throwable tr) {
        // The throwable is passed twice: its text becomes the message, and Log appends its stack
        // trace.
        Log.e(TAG, String.valueOf(tr), tr);
    }
}
