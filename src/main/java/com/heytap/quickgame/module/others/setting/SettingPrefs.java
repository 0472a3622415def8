/*
 * Reads and writes the auto-upgrade setting in the "setting_pref" store, opening a new
 * SharedPrefsHelper on each call. An unset value reads as true, and writes use putValueAsync.
 */
package com.heytap.quickgame.module.others.setting;

import android.content.Context;

import com.nearme.play.common.util.SharedPrefsHelper;

public class SettingPrefs {

    private static SharedPrefsHelper getPrefs(Context context) {
        return new SharedPrefsHelper(context, "setting_pref");
    }

    public static boolean isAutoUpgrade(Context context) {
        return (Boolean) getPrefs(context).getValue("KEY_SETTING_MODULE_PREF_AUTO_UPGRADE", Boolean.TRUE);
    }

    public static void setAutoUpgrade(Context context, boolean isAutoUpgrade) {
        getPrefs(context).putValueAsync("KEY_SETTING_MODULE_PREF_AUTO_UPGRADE", isAutoUpgrade);
    }
}
