/*
 * Queries Android's Log.isLoggable for a tag at VERBOSE (2) or WARN (5).
 */
package app.core;

import android.util.Log;

public final class LogUtil {
    public static void checkVerbose(String tag, String message) {
        Log.isLoggable(tag, 2);
    }

    public static void checkWarn(String tag, String message) {
        Log.isLoggable(tag, 5);
    }
}
