/*
 * Forwards every call to one static Logger, initially a NoOpLogger; log always passes true as the
 * flag.
 */
package app.core;

public class TagLogger {
    private static Logger delegate = new NoOpLogger();

    public static void log(String tag, String msg) {
        logFlagged(tag, msg, true);
    }

    public static void logFlagged(String tag, String msg, boolean flag) {
        delegate.write(tag, msg, flag);
    }
}
