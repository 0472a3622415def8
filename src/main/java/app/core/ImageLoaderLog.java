package app.core;

import android.util.Log;

/**
 * Log facade of the image loader: level methods over android.util.Log, plus logUrl for the final
 * request urls (logged at debug level under one tag, so they can be filtered out together).
 */
public final class ImageLoaderLog {

    private static final String URL_TAG = "ImageLoaderUrl";

    private ImageLoaderLog() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }

    public static void logUrl(String url) {
        Log.d(URL_TAG, String.valueOf(url));
    }
}
