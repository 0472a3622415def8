/*
 * Builds plugin keys as "type_name" and, for the key "plugin_splash" only, reads the version and
 * path from SplashPluginUtil. The event methods append a suffix to the key to form the stat name,
 * and load errors and updates are also logged through SplashLog.
 */
package app.core;

/**
 * Records plugin events (load error, base change, update) by plugin key into StatAgent's stat
 * path. The only plugin is the splash plugin.
 */
public class PluginStat {

    /**
     * For example, ("plugin", "splash") gives "plugin_splash".
     */
    public static String getKey(String type, String name) {
        return type + "_" + name;
    }

    /**
     * Any key other than the splash key gives version 0 here and detail "" below.
     */
    public static int getVersion(String key) {
        return isSplash(key) ? SplashPluginUtil.getVersion() : 0;
    }

    public static String getDetail(String key) {
        return isSplash(key) ? SplashPluginUtil.getCurrentPluginPath() : "";
    }

    public static void onLoadError(String key, int version, String detail, String error) {
        StatAgent.recordStat(key + "_load_error", version);
        SplashLog.warn("plugin", key + " v" + version + " " + detail + " load error: " + error);
    }

    public static void onBaseChanged(String key, int baseVersion, int version) {
        // Recorded as the text "base/version", so base 3 and version 5 become "3/5".
        StatAgent.recordStat(key + "_base", baseVersion + "/" + version);
    }

    public static void onUpdated(String key, int version, String detail) {
        StatAgent.recordStat(key + "_updated", version);
        SplashLog.info("plugin", key + " updated to v" + version + " " + detail);
    }

    private static boolean isSplash(String key) {
        return getKey("plugin", "splash").equals(key);
    }
}
