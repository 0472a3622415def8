/*
 * Sorts the device chipset from Build.HARDWARE. It returns 2 for exactly "qcom" and 1 for names
 * matching MTK_PATTERN. Everything else returns 0.
 */
package com.nearme.widget.util;

import android.os.Build;

import java.util.regex.Pattern;

public class SystemUtil {
    /**
     * Anchored match: two leading characters, each 'm' or 't', then up to ten letters or digits.
     * "mt6765" matches, and so do "tm…" or "mm…".
     */
    private static final Pattern MTK_PATTERN = Pattern.compile("^[mt]{2}[a-zA-Z0-9]{0,10}$");
    public static final int PLATFORM_MTK = 1;
    public static final int PLATFORM_QUALCOMM = 2;

    private static String getHardware() {
        try {
            return Build.HARDWARE;
        } catch (Exception e) {
            return "0";
        }
    }

    public static int getPlatForm() {
        if ("qcom".equals(getHardware())) {
            return 2;
        }
        return MTK_PATTERN.matcher(getHardware()).find() ? 1 : 0;
    }
}
