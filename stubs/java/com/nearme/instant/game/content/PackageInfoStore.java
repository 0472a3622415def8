// Stands in for the instant game runtime's record of installed game packages: after an install it
// keeps, per game, the platform's item id and the extend data the package came with.
package com.nearme.instant.game.content;

import android.content.Context;
import android.content.SharedPreferences;

import com.nearme.common.util.AppContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageInfoStore {
    private static final String PREFS = "instant_game_package_info";

    public static void savePackageInfo(String appId, String itemAppId, String extendData) {
        Context context = AppContextHolder.getAppContext();
        if (context == null || appId == null) {
            return;
        }
        JSONObject info = new JSONObject();
        try {
            info.put("item_app_id", itemAppId == null ? "" : itemAppId);
            info.put("extend_data", extendData == null ? "" : extendData);
            info.put("install_time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(appId, info.toString()).apply();
    }
}
