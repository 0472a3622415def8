/*
 * Static level switches for messages tagged MCS. Each method checks its own level flag together
 * with the master enabled flag and, only when both are on, builds a local string from the tag,
 * separator and message; the component name and tag arguments are not part of that string.
 * setEnabled sets the master flag and every level flag to one value at once.
 */
package app.core;

public class McsLogger {

    /**
     * Master switch, initially true, while verbose and error start off.
     */
    private static boolean enabled = true;
    private static final String LOG_TAG = "MCS";
    private static final String SEPARATOR = "-->";

    /*
     * Logging flags
     */

    private static boolean verboseEnabled;
    private static boolean debugEnabled = true;
    private static boolean errorEnabled;
    private static boolean infoEnabled = true;
    private static boolean warnEnabled = true;

    /*
     * Logging methods
     */

    public static void logVerbose(String componentName, String message) {

        if (verboseEnabled && enabled) {
            String logTag = LOG_TAG + SEPARATOR + message;
        }

    }

    public static void logDebug(String message) {

        if (debugEnabled && enabled) {
            String logTag = LOG_TAG + SEPARATOR + message;

        }

    }

    public static void logDebugWithTag(String tag, String message) {

        if (debugEnabled && enabled) {
            String logTag = LOG_TAG + SEPARATOR + message;

        }

    }

    public static void logError(String componentName, String message) {

        if (errorEnabled && enabled) {
            String logTag = LOG_TAG + SEPARATOR + message;
        }

    }

    public static void logInfo(String componentName, String message) {

        if (infoEnabled && enabled) {
            String logTag = LOG_TAG + SEPARATOR + message;
        }

    }

    public static void logWarn(String message) {

        if (warnEnabled && enabled) {
            String logTag = LOG_TAG + SEPARATOR + message;

        }

    }

    public static void logWarnWithTag(String tag, String message) {

        if (warnEnabled && enabled) {
            String logTag = LOG_TAG + SEPARATOR + message;
        }

    }

    public static void setEnabled(final boolean enabled) {
        McsLogger.enabled = enabled;
        // Overwrites every level flag, so the initial per-level defaults are lost:
        // setEnabled(true) also turns on verbose and error, and setEnabled(false) turns every
        // level off.
        verboseEnabled = enabled ? true : false;
        debugEnabled = enabled ? true : false;
        errorEnabled = enabled ? true : false;
        infoEnabled = enabled ? true : false;
        warnEnabled = enabled ? true : false;
    }

}
