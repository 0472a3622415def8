/*
 * Reads and writes strings in the app's default shared preferences. One token value is passed
 * through StringXorUtil.xorString with 8 on write and through the same call on read.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.platform.usercenter.tools.StringXorUtil;

public class DefaultPrefsHelper {
    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key) {
        return getStringOrDefault(context, key, "");
    }

    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static String getStoredToken(Context ctx) {
        // Reads the same key that putEncodedString writes; a missing or empty value gives null,
        // not an empty string.
        String encodedToken = getString(ctx, "");
        return !TextUtils.isEmpty(encodedToken)
                ? StringXorUtil.xorString(encodedToken, 8)
                : null;
    }

    public static void putString(Context context, String key, String value) {
        // apply() shows the new value in memory at once, but the disk write may finish later.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void putEncodedString(Context ctx, String value) {
        String encoded = StringXorUtil.xorString(value, 8);
        putString(ctx, "", encoded);
    }
}
