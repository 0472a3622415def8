package app.core;

import com.nearme.common.util.AppContextHolder;

/**
 * The product flavor of this build. The normal package is built here; a CP package (for game
 * makers trying their games) and an examine package (sent for review) hide ads, invitations and
 * social features. Dev and test builds come from BuildFlags.
 */
public class BuildFlavor {
    public static final String FLAVOR_NORMAL = "normal";
    public static final String FLAVOR_CP = "cp";
    public static final String FLAVOR_EXAMINE = "examine";

    public static final String FLAVOR = FLAVOR_NORMAL;

    private BuildFlavor() {
    }

    public static boolean isDebug() {
        return AppContextHolder.isDebuggable();
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isDevBuild() {
        return BuildFlags.isDevBuild();
    }

    public static boolean isDevFlavor() {
        return isDevBuild();
    }

    public static boolean isTestBuild() {
        return BuildFlags.isTestEnv();
    }

    public static boolean isTestEnv() {
        return BuildFlags.isTestEnv();
    }

    public static boolean isTestServer() {
        return BuildFlags.isTestEnv();
    }

    public static boolean isCpPackage() {
        return FLAVOR_CP.equals(FLAVOR);
    }

    public static boolean isCpFlavor() {
        return isCpPackage();
    }

    /** The CP package's own login screen is in use. */
    public static boolean isEnabled() {
        return isCpPackage();
    }

    public static boolean isExaminePackage() {
        return FLAVOR_EXAMINE.equals(FLAVOR);
    }

    public static boolean isExamine() {
        return isExaminePackage();
    }

    public static boolean isAuditing() {
        return isExaminePackage();
    }

    public static boolean isAuditBuild() {
        return isExaminePackage();
    }

    /** CP packages keep every recent game, online or not. */
    public static boolean skipRecentFilter() {
        return isCpPackage();
    }

    /** CP packages may be started by any caller. */
    public static boolean isCallerCheckDisabled() {
        return isCpPackage();
    }

    public static boolean isExternalIntentDisabled() {
        return isExaminePackage();
    }

    public static boolean isFeatureDisabled() {
        return !FLAVOR_NORMAL.equals(FLAVOR);
    }

    public static boolean isVoiceDisabled() {
        return !FLAVOR_NORMAL.equals(FLAVOR);
    }

    public static boolean isRestricted() {
        return !FLAVOR_NORMAL.equals(FLAVOR);
    }
}
