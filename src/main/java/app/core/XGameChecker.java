/*
 * Returns true only when the enabled flag is set and that package is installed; the flag is
 * checked first.
 */
package app.core;

import com.nearme.play.app.App;
import com.nearme.play.common.util.PackageUtil;

public class XGameChecker {
    private static boolean enabled;

    public static boolean isXGameInstalled() {
        return enabled && PackageUtil.isPackageInstalled(App.getApp(), "com.heytap.xgame");
    }
}
