// Stands in for the account SDK's app info helper: the version of an installed package.
package com.platform.usercenter.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfoUtil {

    /** The version code of the package, 0 when it is not installed. */
    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = info(context, packageName);
        return info == null ? 0 : info.versionCode;
    }

    /** This app's version name, "" when unknown. */
    public static String getVersionName(Context context) {
        PackageInfo info = context == null ? null : info(context, context.getPackageName());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo info(Context context, String packageName) {
        if (context == null || packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
