package com.nearme.play.log;

import android.util.Log;

import com.heytap.tbl.webkit.log.ILog;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Static log calls under the caller's tag. Lines go to the hook set through
 * getInstance().setLoggerImpl (the web view SDK sets the host's hook there), or to logcat while no
 * hook is set.
 */
public final class Logger {

    private static final Logger INSTANCE = new Logger();

    private volatile ILog loggerImpl;

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    /**
     * null goes back to logcat.
     */
    public void setLoggerImpl(ILog impl) {
        this.loggerImpl = impl;
    }

    public static void debug(String tag, String msg) {
        ILog impl = INSTANCE.loggerImpl;
        if (impl != null) {
            impl.d(tag, msg);
        } else {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        ILog impl = INSTANCE.loggerImpl;
        if (impl != null) {
            impl.i(tag, msg);
        } else {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void warn(String tag, String msg) {
        ILog impl = INSTANCE.loggerImpl;
        if (impl != null) {
            impl.w(tag, msg);
        } else {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        ILog impl = INSTANCE.loggerImpl;
        if (impl != null) {
            impl.e(tag, msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /**
     * Logs the throwable with its stack trace at error level.
     */
    public static void logError(String tag, Throwable tr) {
        StringWriter writer = new StringWriter();
        tr.printStackTrace(new PrintWriter(writer));
        error(tag, writer.toString());
    }
}
