/*
 * Static helpers for the game runtime's environment: the storage paths handed to it in a Bundle,
 * the saved launch options and a service URL held in a static field.
 */
package com.nearme.instant.quickgame;

import android.content.Context;
import android.os.Bundle;

import java.io.File;

public class GameEnv {
    private static String serviceUrl;
    private static final String[] emptyArgs = new String[0];

    /**
     * Three paths share the private "game" directory (app, core, user), while the cache path sits
     * under the cache directory; callers read them by their rt_storage_path_ keys.
     */
    public static Bundle buildStorageBundle(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("rt_storage_path_app", new File(context.getDir("game", 0), "app").getAbsolutePath());
        bundle.putString("rt_storage_path_cache", new File(context.getCacheDir(), "game").getAbsolutePath());
        bundle.putString("rt_storage_path_core", new File(context.getDir("game", 0), "core").getAbsolutePath());
        bundle.putString("rt_storage_path_user", new File(context.getDir("game", 0), "user").getAbsolutePath());
        return bundle;
    }

    public static String loadLaunchOptions(Context context) {
        // Reads from the preferences file named by the sp_file_account string resource; returns
        // null when no options have been saved.
        return context.getSharedPreferences(context.getString(R.string.sp_file_account), Context.MODE_PRIVATE).getString("rt_run_opt_app_launch_options", null);
    }

    public static void setServiceUrl(String serviceURL) {
        String msg = "GameEnv.setServiceURL:" + serviceURL;
        // Stored process-wide in a static field, and each call overwrites the previous value.
        serviceUrl = serviceURL;
    }
}
