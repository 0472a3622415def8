package com.nearme.play.common.util;

import com.nearme.common.util.AppContextHolder;

public class CommonUtils {

    /**
     * The platform version the server matches games against: this app's version code, as text.
     */
    public static String getPlatformVersion() {
        return String.valueOf(AppContextHolder.getVersionCode(AppContextHolder.getAppContext()));
    }
}
