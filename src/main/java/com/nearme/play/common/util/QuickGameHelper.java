package com.nearme.play.common.util;

import android.content.Context;

/**
 * The XGame engine app as GamePlatformUtil sees it: whether it is installed, its version and the
 * links it serves.
 */
final class QuickGameHelper {
    static final String ENGINE_PACKAGE = "com.heytap.xgame";

    private static volatile boolean haunted;

    private QuickGameHelper() {
    }

    /** The engine's version code as text, or "" when it is not installed. */
    static String getXGameVersionIfInstalled(Context context) {
        return isEngineInstalled(context) ? getXGameVersion(context) : "";
    }

    static String getXGameVersion(Context context) {
        return InstantPlatformHelper.versionOf(context, ENGINE_PACKAGE);
    }

    /** Remembers whether games start in the haunted (background) mode. */
    static void initQuickGame(boolean isHaunted) {
        haunted = isHaunted;
    }

    static boolean isHaunted() {
        return haunted;
    }

    static boolean isUriSupported(String uri) {
        return uri != null && (uri.toLowerCase().startsWith("oaps://qg/")
                || uri.toLowerCase().startsWith("hap://game/"));
    }

    static boolean isEngineInstalled(Context context) {
        return PackageUtil.isPackageInstalled(context, ENGINE_PACKAGE);
    }
}
