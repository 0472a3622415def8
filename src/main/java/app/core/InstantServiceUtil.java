/*
 * Reports the installed versionCode of a fixed local service package, or -1 when that package is
 * missing or reports a versionCode of 0 or less.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class InstantServiceUtil {
    public static int getInstantServiceVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.oppo.instant.local.service", 0);
            if (packageInfo != null && packageInfo.versionCode > 0) {
                return packageInfo.versionCode;
            }
            return -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
