/*
 * Holds a static debug switch that log checks before returning.
 */
package app.core;

public class DebugFlags {
    public static boolean isDebug;

    public static void log(String tag) {
        if (!isDebug) {
            return;
        }
    }
}
