/*
 * Reads and writes game settings in the named preference file "sp_game_setting", which gets a
 * "_debug" suffix on a test host. The microphone setting is true until it is saved. The default
 * proxy is null when it has never been stored.
 */
package com.nearme.play.common.util.preference;

import android.content.Context;

public class GameSettingPreference {
    private final IPreference preferences;

    public GameSettingPreference(Context context) {
        preferences = PreferenceHelper.getNamed(context, "sp_game_setting");
    }

    public String getDefaultProxy() {
        return preferences.getString("sp_key_default_plat_proxy");
    }

    public boolean isMicrophoneEnabled() {
        return preferences.getBoolean("sp_key_micro_phone", true);
    }

    public void setDefaultProxy(String someDefaultProxy) {
        preferences.put("sp_key_default_plat_proxy", someDefaultProxy);
    }

    public void setMicrophoneEnabled(boolean enabled) {
        preferences.save("sp_key_micro_phone",enabled);
    }
}
