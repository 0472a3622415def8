/*
 * Static wrappers around PackageManager.getPackageInfo that report version codes or installation
 * state and turn any exception into a default result instead of throwing.
 */
package com.platform.usercenter.common.helper;

import app.core.DiagnosticLog;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageInfoHelper {
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Stays 0 when the lookup fails, so 0 doubles as the failure value.
        int versionCode = 0;
        try {
            versionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // Only the message is logged, not the stack trace.
            DiagnosticLog.log("err", "catch exception = " + e.getMessage());
        }
        return versionCode;
    }

    public static int getVersionCodeByPackage(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            DiagnosticLog.log("err", "catch exception = " + e.getMessage());
        }
        return versionCode;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 1);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
