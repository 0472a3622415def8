/*
 * Gives this process's WebView its own data directory on Android 9 and later, at most once per
 * process.
 */
package app.core;

import android.os.Build;
import android.webkit.WebView;

public class WebViewUtils {
    private static boolean dataDirectorySet = false;

    public static void setGameDataDirectory(String platformRuntimeProcess) {
        // setDataDirectorySuffix must run before WebView is first used in the process. The flag
        // stops repeat calls, and it stays false after a failure so a later call tries again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !dataDirectorySet) {
            try {
                String processName = ProcessInfo.getProcessName();
                if (processName.contains(":")) {
                    // Example: process "app:game" with argument "runtime" gives the suffix
                    // "game.runtime"; a name without a colon is used whole.
                    processName = processName.substring(processName.indexOf(":") + 1);
                }
                String dataDirectorySuffix = processName + "." + platformRuntimeProcess;
                GameRuntimeLogger.debug("WebViewUtils",
                        "setGameDataDirectory; " + dataDirectorySuffix);
                WebView.setDataDirectorySuffix(dataDirectorySuffix);
                dataDirectorySet = true;
            } catch (Exception e) {
                GameRuntimeLogger.error("WebViewUtils", "setGameDataDirectory failed!", e);
            }
        }
    }
}
