package app.core;

/**
 * Build facts of the game runtime, filled in at start by GameAppInitializer from its config.
 */
public class BuildFlags {
    /** A release build: the developer toolkit preferences stay off. */
    public static final boolean DEBUG = false;

    public static final int PKG_TYPE_RELEASE = 0;
    public static final int PKG_TYPE_DEV = 1;
    public static final int PKG_TYPE_TEST = 2;

    public static int pkgType = PKG_TYPE_RELEASE;
    public static boolean hasToolkit;
    public static boolean debuggable;

    private BuildFlags() {
    }

    public static boolean isDebug() {
        return debuggable;
    }

    public static boolean isDevBuild() {
        return pkgType == PKG_TYPE_DEV;
    }

    public static boolean isTestEnv() {
        return pkgType == PKG_TYPE_TEST;
    }
}
