/*
 * Opens the private preferences file NAME. Both getters return that same file, so a value written
 * through one is read through the other.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The platform's own preferences file.
 */
public class PreferencesFactory {
    private static final String NAME = "nearme_platform_prefs";

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getSharedPreferences(context);
    }
}
