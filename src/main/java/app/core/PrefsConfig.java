/*
 * Reads and writes settings in one private SharedPreferences file named after the app package plus
 * "_storage". Methods that take a Context use that context. The rest use the application context
 * from AppContextHolder, so that holder must be set before they run. Writes use apply(), which
 * updates memory at once and saves to disk in the background.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.nearme.common.util.AppContextHolder;

public class PrefsConfig {
    private static class PrefsHolder {
        static SharedPreferences getPrefs(Context context) {
            return context.getSharedPreferences(context.getPackageName() + "_storage", Context.MODE_PRIVATE);
        }
    }

    public static long getDailyStatTs() {
        return PrefsHolder.getPrefs(AppContextHolder.getAppContext()).getLong("pre.daily.stat.ts", 0);
    }

    public static String getAllowDeeplink(Context context) {
        // Returns "" when unset, whereas getDpRejectList and getResourceFilter return null, so
        // callers have to handle both kinds of empty value.
        return PrefsHolder.getPrefs(context).getString("allow.deeplink", "");
    }

    public static String getDpRejectList() {
        return PrefsHolder.getPrefs(AppContextHolder.getAppContext()).getString("pre.dp.reject.list", null);
    }

    public static String getDirectHost(String defaultHost) {
        // Falls back to the caller's defaultHost when no direct host is stored.
        return PrefsHolder.getPrefs(AppContextHolder.getAppContext()).getString("pre.direct.host", defaultHost);
    }

    public static boolean isDirectServerEnabled() {
        // Defaults to enabled when the key has never been written.
        return PrefsHolder.getPrefs(AppContextHolder.getAppContext()).getBoolean("pre.direct.server.enable", true);
    }

    public static int getPerformanceCollectorRate() {
        return PrefsHolder.getPrefs(AppContextHolder.getAppContext()).getInt("pre.game.performance.collector.rate", 0);
    }

    public static long getLastBulkFetchTime() {
        return PrefsHolder.getPrefs(AppContextHolder.getAppContext()).getLong("pre.last.bulk.fetch.time", 0);
    }

    public static String getOfflinePkgs(Context context) {
        return PrefsHolder.getPrefs(context).getString("offline.pkgs", "");
    }

    public static String getResourceFilter() {
        return PrefsHolder.getPrefs(AppContextHolder.getAppContext()).getString("pref.resource.filter", null);
    }

    public static long getUpdateInterval(Context context) {
        return PrefsHolder.getPrefs(context).getLong("update.interval", 0);
    }

    public static boolean isCtaPassed(Context context) {
        // Stays false until markCtaPassed stores true; nothing here sets it back to false.
        return PrefsHolder.getPrefs(context).getBoolean("cta.pass", false);
    }

    public static void setLastBulkFetchTime(long time) {
        // Pairs with getLastBulkFetchTime, which reads the same key and returns 0 before the first
        // write.
        PrefsHolder.getPrefs(AppContextHolder.getAppContext()).edit().putLong("pre.last.bulk.fetch.time", time).apply();
    }

    public static void markCtaPassed(Context context) {
        PrefsHolder.getPrefs(context).edit().putBoolean("cta.pass", true).apply();
    }

    public static void setDailyStatTs(long time) {
        PrefsHolder.getPrefs(AppContextHolder.getAppContext()).edit().putLong("pre.daily.stat.ts", time).apply();
    }

    public static void markAppGameUsed() {
        PrefsHolder.getPrefs(AppContextHolder.getAppContext()).edit().putBoolean("pre.has.use.app.game", true).apply();
    }
}
