package com.nearme.play.feature.selfupgrade;

import android.content.Context;

import com.nearme.play.common.util.SharedPrefsHelper;

/**
 * Upgrade prompt state in the "upgrade_pref" store: the version code the prompts counted so far
 * belong to, how many prompts were shown for it and the yyyyMMdd date of the last one.
 */
public class UpgradePrefs {
    private static final String KEY_VERSION_CODE = "upgrade_version_code";
    private static final String KEY_ALERT_COUNT = "upgrade_alert_count";
    private static final String KEY_LAST_ALERT_DATE = "upgrade_last_alert_date";

    private static SharedPrefsHelper getPrefs(Context context) {
        return new SharedPrefsHelper(context, "upgrade_pref");
    }

    public static int getSavedVersionCode(Context context) {
        return (Integer) getPrefs(context).getValue(KEY_VERSION_CODE, 0);
    }

    public static void setSavedVersionCode(Context context, int versionCode) {
        getPrefs(context).putValueSync(KEY_VERSION_CODE, versionCode);
    }

    public static int getAlertCount(Context context) {
        return (Integer) getPrefs(context).getValue(KEY_ALERT_COUNT, 0);
    }

    public static void setAlertCount(Context context, int count) {
        getPrefs(context).putValueSync(KEY_ALERT_COUNT, count);
    }

    public static String getLastAlertDate(Context context) {
        return (String) getPrefs(context).getValue(KEY_LAST_ALERT_DATE, "");
    }

    public static void setLastAlertDate(Context context, String date) {
        getPrefs(context).putValueSync(KEY_LAST_ALERT_DATE, date);
    }

    /** Forgets the prompts counted so far, for a newly offered version. */
    public static void resetAlertState(Context context) {
        SharedPrefsHelper prefs = getPrefs(context);
        prefs.removeValue(KEY_ALERT_COUNT);
        prefs.removeValue(KEY_LAST_ALERT_DATE);
    }
}
