// Stands in for the maker's common-util AppInfo: the application context and package name.
package com.nearme.common.util;

import android.content.Context;

public class AppInfo {

    public static Context getContext() {
        return AppContextHolder.getAppContext();
    }

    public static String getPackageName(Context context) {
        return AppContextHolder.getPackageName(context);
    }
}
