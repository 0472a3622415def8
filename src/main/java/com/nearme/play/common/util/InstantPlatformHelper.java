package com.nearme.play.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The instant-game platform app as GamePlatformUtil sees it: whether it is installed, its version
 * and the oaps links it serves.
 */
final class InstantPlatformHelper {
    static final String PLATFORM_PACKAGE = "com.nearme.instant.platform";

    private static volatile boolean haunted;

    private InstantPlatformHelper() {
    }

    /** The platform's version code as text, or "" when it is not installed. */
    static String getInstantPlatformVersionIfInstalled(Context context) {
        return isInstantPlatformInstalled(context) ? getInstantPlatformVersion(context) : "";
    }

    /** The platform's version code as text, or "" when it cannot be read. */
    static String getInstantPlatformVersion(Context context) {
        return versionOf(context, PLATFORM_PACKAGE);
    }

    /** Remembers whether games start in the haunted (background) mode. */
    static void initInstant(boolean isHaunted) {
        haunted = isHaunted;
    }

    static boolean isHaunted() {
        return haunted;
    }

    static boolean isInstantOapsUri(String uri) {
        return uri != null && uri.toLowerCase().startsWith("oaps://instant/");
    }

    static boolean isInstantPlatformInstalled(Context context) {
        return PackageUtil.isPackageInstalled(context, PLATFORM_PACKAGE);
    }

    static String versionOf(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            return "";
        }
    }
}
