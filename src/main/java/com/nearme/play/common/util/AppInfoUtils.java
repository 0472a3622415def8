/*
 * Reads the integer "AppCode" entry from the application's manifest meta-data and supplies a fixed
 * source-code string.
 */
package com.nearme.play.common.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.nearme.play.app.BaseApp;

public class AppInfoUtils {

    public static int getAppCode() {
        try {
            PackageManager packageManager = BaseApp.getBaseApp().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    BaseApp.getBaseApp().getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data. The resulting exception is
            // caught and 0 is returned, just as for a missing key.
            Bundle bundle = applicationInfo.metaData;
            return bundle.getInt("AppCode", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getSourceCode() {
        return "59";
    }
}
