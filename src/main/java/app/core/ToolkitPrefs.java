/*
 * Reads and replaces boolean flags in a private "toolkit" SharedPreferences file, active only in
 * debug builds.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;

public class ToolkitPrefs {
    public static final String keyValue = CryptoUtils.decrypt("dXjJelERxzVaazemk0X/aQpj24zA4YYSNQGcxLpYBmg=");

    private static SharedPreferences getPreferences() {
        return AppContextHolder.getAppContext().getSharedPreferences("toolkit", Context.MODE_PRIVATE);
    }

    /**
     * 读取旧的布尔值并保存新值
     */
    public static boolean readAndSaveBoolean(String key, boolean val) {
        // Outside debug builds nothing is read or written, and the result is always false.
        if (!BuildFlags.DEBUG) {
            return false;
        }

        if (TextUtils.isEmpty(key)) {
            return false;
        }

        SharedPreferences preferences = getPreferences();
        // Returns the value from before this call, defaulting to false, so the first call for a
        // key returns false and stores val. apply writes to disk later, but the in-memory value
        // changes at once.
        boolean result = preferences.getBoolean(key, false);
        preferences.edit().putBoolean(key, val).apply();

        return result;
    }
}
