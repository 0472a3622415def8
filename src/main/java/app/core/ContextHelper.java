package app.core;

import android.content.Context;

public class ContextHelper {
    /**
     * Always returns false, whatever method is asked.
     */
    public static boolean isSupported(Context context, String method) {
        return false;
    }

    /**
     * Accepts the event and discards it.
     */
    public static void recordEvent(Context context, String method, String params) {
    }

    /**
     * Starts crash reporting for this app id. No crash reporter is bundled, so it reports false.
     */
    public static boolean initialize(Context context, String appId) {
        return false;
    }

    /**
     * Attaches a value to the next crash report; with no crash reporter it is discarded.
     */
    public static void putUserData(Context context, String key, String value) {
    }
}
