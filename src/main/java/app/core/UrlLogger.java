package app.core;

import com.nearme.play.log.QGLog;

/**
 * Debug log of the URL parser, under its own tag.
 */
public class UrlLogger {
    private static final String TAG = "UrlParser";

    public static void debug(String message) {
        QGLog.debug(TAG, message);
    }
}
