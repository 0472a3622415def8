/*
 * Thin wrappers over the default SharedPreferences: each call fetches the default store for the
 * given context, reads a string with a fallback (empty in getStringOrEmpty), or writes one with
 * apply, which updates memory at once and saves to disk later.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {

  public static SharedPreferences getDefaultPrefs(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  public static String getStringOrEmpty(Context context, String key) {
    return getString(context, key, "");
  }

  public static String getString(Context context, String key, String defaultValue) {
    return getDefaultPrefs(context).getString(key, defaultValue);
  }

  public static void putString(Context context, String key, String value) {
    getDefaultPrefs(context).edit().putString(key, value).apply();
  }
}
