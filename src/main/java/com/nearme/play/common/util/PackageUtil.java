/*
 * Reports whether a package is known to the PackageManager, counting apps that were uninstalled
 * with their data kept.
 */
package com.nearme.play.common.util;

import app.core.BuildUtils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {
    /**
     * The flag differs by API level: MATCH_UNINSTALLED_PACKAGES from N onward, and the older
     * GET_UNINSTALLED_PACKAGES before that. A failed lookup, such as one for an unknown package,
     * throws and is reported as false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            if (BuildUtils.isAtLeastN()) {
                pm.getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            } else {
                pm.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
