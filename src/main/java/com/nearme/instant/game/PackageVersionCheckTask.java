/*
 * Checks on a background thread whether the JSON version file at packagePath matches the app id
 * and version in the given bundle, then calls onSuccess or onFailure.
 */
package com.nearme.instant.game;

import android.os.AsyncTask;
import android.os.Bundle;

import com.nearme.instant.game.utils.FileUtils;

import java.io.File;

import org.json.JSONObject;

class PackageVersionCheckTask extends AsyncTask<Bundle, Integer, Boolean> {
    private final InstantGameRuntime.VersionCheckCallback callback;
    private final String packagePath;

    PackageVersionCheckTask(InstantGameRuntime.VersionCheckCallback callback, String packagePath) {
        this.callback = callback;
        this.packagePath = packagePath;
    }

    @Override
    protected Boolean doInBackground(Bundle... params) {
        Bundle bundle = params[0];

        File packageDir = new File(packagePath);
        boolean isDownload = packageDir.exists();
        // A null result counts as a mismatch. So does any key missing from the file, since
        // optString then falls back to an empty string.
        JSONObject packageObj = FileUtils.readJson(packagePath);
        if (packageObj == null) return false;

        String appId = packageObj.optString("rt_game_package_app_id", "");
        String version = packageObj.optString("rt_game_package_version", "");

        String bundleAppId = bundle.getString("rt_game_package_app_id");
        String bundleVersion = bundle.getString("rt_game_package_version");

        // The version must match exactly, while the app id comparison ignores case, so "ABC"
        // against "abc" passes only for the app id. A null bundle value never matches.
        return (version.equals(bundleVersion) && appId.equalsIgnoreCase(bundleAppId));
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result) {
            callback.onSuccess();
        } else {
            Throwable packageVersionError = new Throwable("Error: version is not the same as local version");
            callback.onFailure(packageVersionError);
        }
    }
}
