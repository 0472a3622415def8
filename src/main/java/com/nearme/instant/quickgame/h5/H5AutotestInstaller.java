/*
 * Installs a game for automated testing without downloading anything. The work runs on a
 * background thread, and results go back on the UI thread through the H5Installer dispatch
 * helpers. The RemoteAppInfo resource type picks the path. Type 1 builds an in-memory URL manifest
 * and reports ready at once. Type 2 copies a local package named by an intent extra into the cache
 * and hands it to unzipAndInstall. Any other type fails.
 */
package com.nearme.instant.quickgame.h5;

import app.core.GameCacheManager;
import app.core.GameRuntimeLogger;
import com.nearme.instant.game.utils.FileUtils;
import app.core.RemoteAppInfo;
import app.core.ThreadUtils;

import android.app.Activity;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class H5AutotestInstaller extends H5Installer {

    @Override
    public void install(final Activity activity, final RemoteAppInfo appInfo, final String gameKey, final InstallCallback callback) {
        // Without a callback no work starts and nothing is reported.
        if (callback == null) {
            return;
        }
        // The dispatch helpers get only a weak reference, so once the activity is collected,
        // results are silently dropped.
        final WeakReference activityWeakReference = new WeakReference<Activity>(activity);
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                        if (appInfo == null) {
                            GameRuntimeLogger.error("H5AutotestInstaller", "requestGamePackage but appInfo is null");
                            // Code 6 is shared by a null appInfo and by any Throwable caught
                            // below.
                            dispatchFailure(activityWeakReference, 6, callback);
                            return;
                        }
                        int resourceType = appInfo.getResourceType();
                        if (resourceType != 1) {
                            if (resourceType == 2) {
                                // The package path comes from the launching intent; a missing or
                                // empty extra fails with code 13.
                                String actualPathFile = activity.getIntent().getStringExtra("EXTRA_FROM_INPUT1_GAME_PATH");
                                if (TextUtils.isEmpty(actualPathFile)) {
                                    dispatchFailure(activityWeakReference, 13, callback);
                                    return;
                                }
                                // The copy goes to the cache's rpk file for this game key;
                                // unzipAndInstall extracts it into the version directory and then
                                // deletes it.
                                File destFile = GameCacheManager.getInstance().getRpkFile(gameKey, Long.MAX_VALUE);
                                boolean copySuc = FileUtils.copyFile(new File(actualPathFile), destFile);
                                GameRuntimeLogger.info("H5AutotestInstaller", "copy from:" + actualPathFile + " to:" + destFile.getAbsolutePath() + ", success=" + copySuc);
                                if (!copySuc) {
                                    dispatchFailure(activityWeakReference, 14, callback);
                                    return;
                                }

                                GameInstallInfo gameInstallInfo = new GameInstallInfo();
                                gameInstallInfo.copyFrom(appInfo);

                                unzipAndInstall(activityWeakReference, gameInstallInfo, destFile, callback);
                            } else {
                                // Any resource type other than 1 or 2, for example 0, fails with
                                // code 16.
                                dispatchFailure(activityWeakReference, 16, callback);
                            }
                        } else {
                            GameInstallInfo gameInstallInfo = new GameInstallInfo();
                            gameInstallInfo.copyFrom(appInfo);

                            // The URL path never touches disk: the made-up manifest carries the
                            // game key as its package name and, through copyFrom, the appInfo url
                            // as its url.
                            GamePackageInfo manifestInfo = new GamePackageInfo();
                            manifestInfo.setPackageName(gameInstallInfo.getGameKey());
                            manifestInfo.setUrl(gameInstallInfo.getPackageName());
                            manifestInfo.setType("url");
                            gameInstallInfo.setManifest(manifestInfo);

                            dispatchInstalled(activityWeakReference, gameInstallInfo, callback);
                        }

                } catch (Throwable throwable) {
                    GameRuntimeLogger.error("H5AutotestInstaller", "error:" + throwable.getMessage());
                    throwable.printStackTrace();
                    dispatchFailure(activityWeakReference, 6, callback);
                }
            }
        });
    }

}
