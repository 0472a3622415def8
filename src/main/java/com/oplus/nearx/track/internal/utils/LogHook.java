package com.oplus.nearx.track.internal.utils;

/**
 * The tracking SDK's log output, set by the host: each level gets the tag, the format, an optional
 * throwable and the format arguments, and answers whether it handled the line.
 */
public interface LogHook {
    boolean v(String tag, String format, Throwable tr, Object... args);

    boolean d(String tag, String format, Throwable tr, Object... args);

    boolean i(String tag, String format, Throwable tr, Object... args);

    boolean w(String tag, String format, Throwable tr, Object... args);

    boolean e(String tag, String format, Throwable tr, Object... args);
}
