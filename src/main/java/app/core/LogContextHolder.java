/*
 * Keeps one process-wide context in a volatile static field, so a value set on one thread is seen
 * by the others.
 */
package app.core;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The log library's application context, and the time stamp put on each line.
 */
public final class LogContextHolder {

    private static volatile Context context;

    private LogContextHolder() {
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static long current() {
        return System.currentTimeMillis();
    }

    /**
     * A new SimpleDateFormat is made on each call because that class is not thread-safe.
     */
    public static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
    }
}
