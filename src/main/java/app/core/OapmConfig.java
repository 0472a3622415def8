package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.nearme.common.util.AppContextHolder;

/**
 * Stored switches: whether the app performance monitor runs, and whether the user agreed to
 * network access in the permission dialog. Both are kept in preferences and are off until set.
 */
public final class OapmConfig {
    private static final String PREFS = "oapm_config";
    private static final String KEY_ENABLED = "oapm_enabled";
    private static final String KEY_INTERNET_AGREED = "internet_permission_agreed";
    private static final String KEY_PROTOCOL_AGREED = "protocol_agreed";
    private static final OapmConfig INSTANCE = new OapmConfig();

    private OapmConfig() {
    }

    public static OapmConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getBoolean(KEY_ENABLED, false);
    }

    public boolean isInternetPermissionAgreed() {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getBoolean(KEY_INTERNET_AGREED, false);
    }

    public void setInternetPermissionAgreed(boolean agreed) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_INTERNET_AGREED, agreed).apply();
        }
    }

    /**
     * Stored once the user agrees to the terms in the consent sheet.
     */
    public void setProtocolAgreed(boolean agreed) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_PROTOCOL_AGREED, agreed).apply();
        }
    }

    private static SharedPreferences prefs() {
        Context context = AppContextHolder.getAppContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
