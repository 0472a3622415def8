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
}
