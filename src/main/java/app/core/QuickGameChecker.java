/*
 * Decides once per process whether the current process name matches the quick-game process, and
 * caches the answer for later calls.
 */
package app.core;

public class QuickGameChecker {

    private static Boolean quickGameCache;

    public static boolean isQuickGame() {
        if (quickGameCache == null) {
            String processName = ProcessInfo.getProcessName();
            quickGameCache = "com.heytap.quickgame".equals(processName);
        }

        return quickGameCache;
    }
}
