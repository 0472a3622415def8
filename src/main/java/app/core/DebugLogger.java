package app.core;

/**
 * Debug log of the upgrade and device helpers, written only while DebugConfig.enabled is on.
 */
public class DebugLogger {

    public static void d(String msg) {
        log("upgrade_debug", msg);
    }

    public static void log(String tag, String msg) {
        if (DebugConfig.enabled) {
            TagLogger.log(tag, msg);
        }
    }

    public static void logException(Throwable e) {
        if (DebugConfig.enabled && e != null) {
            TagLogger.log("upgrade_debug", e.toString());
        }
    }
}
