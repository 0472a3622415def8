/*
 * Holds a process-wide, mutable debug flag that log checks before anything else.
 */
package app.core;

public class DebugConfig {
    public static boolean enabled = false;

    public static void log(String message) {
        if (!enabled) return;
    }
}
