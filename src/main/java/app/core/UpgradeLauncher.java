/*
 * Launches an UpgradeTask from the given activity name, handler and info. isSupported is true only
 * when the device runs Lollipop or later and the flag passed in is true.
 */
package app.core;

import android.os.Build;
import android.os.Handler;

import com.heytap.upgrade.model.UpgradeInfo;

public class UpgradeLauncher {
    private static boolean supportsLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void startUpgradeTask(String activity, Handler handler, UpgradeInfo info) {
        (new UpgradeTask(activity, handler, info)).launch();
    }

    public static boolean isSupported(boolean enabled) {
        return  supportsLollipop()&&enabled;
    }
}
