// Stands in for the maker's common-util AppUtil: the application context and facts about this app
// and installed packages.
package com.nearme.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppUtil {
    /** PendingIntent.FLAG_MUTABLE, API 31. */
    private static final int FLAG_MUTABLE = 0x02000000;

    public static Context getAppContext() {
        return AppContextHolder.getAppContext();
    }

    public static Context getContext() {
        return AppContextHolder.getAppContext();
    }

    public static String getRegion() {
        return AppContextHolder.getRegion();
    }

    public static int getPlatformVersionCode(Context context) {
        return AppContextHolder.getVersionCode(context);
    }

    public static String getVersionName() {
        return AppContextHolder.getVersionName(AppContextHolder.getAppContext());
    }

    public static boolean isPackageInstalled(Context context, String pkg) {
        if (context == null || pkg == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * PendingIntent flags for this API level: from API 31 a PendingIntent must say whether it is
     * mutable; these are filled in by the system (installer results), so they are mutable.
     */
    public static int getPendingIntentFlags(int flags) {
        if (Build.VERSION.SDK_INT >= 31) {
            return flags | FLAG_MUTABLE;
        }
        return flags;
    }
}
