/*
 * Shared install steps for H5 games kept in GameCacheManager's per-game version directories, with
 * install left to subclasses. unzipAndInstall extracts a package, checks that manifest.json and
 * index.html exist, parses the manifest and reports the outcome. checkManifest validates an
 * already unpacked version and returns a status code instead of calling back. Results reach the
 * InstallCallback through dispatch helpers that post to the activity's UI thread and drop the
 * result when the weakly held activity is gone.
 */
package com.nearme.instant.quickgame.h5;

import app.core.GameCacheManager;
import app.core.GameRuntimeLogger;
import app.core.RemoteAppInfo;

import android.app.Activity;

import com.nearme.instant.game.utils.ZipUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public abstract class H5Installer {

    /**
     * Returns 0 only when both manifest.json and index.html exist in the version directory; a
     * missing file or any exception gives 5.
     */
    protected int verifyInstallFiles(GameInstallInfo gameInstallInfo) {
        try {
            final File dir = GameCacheManager.getInstance()
                    .getVersionDir(gameInstallInfo.getGameKey(), gameInstallInfo.getVersionCode());
            if (!(new File(dir, "manifest.json").exists())) {
                return 5;
            }

            return !(new File(dir, "index.html")).exists() ? 5 : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 5;
        }

    }

    /**
     * Checks run in order and the first failure wins: 3 when the manifest is missing or
     * unparseable, 4 for a negative versionCode, 2 when minPlatformVersion is above 1066, 5 when
     * verifyInstallFiles fails, otherwise 1 with the manifest stored on info. For example, 1066
     * passes and 1067 returns 2.
     */
    protected int checkManifest(GameInstallInfo info) {
        GamePackageInfo manifestInfo = GameInfoUtil.getManifestInfo(info.getGameKey(), info.getVersionCode());
        GameRuntimeLogger.debug("AbsH5Installer", "checkManifest=" + manifestInfo);
        if (manifestInfo == null) {
            return 3;
        } else if (manifestInfo.versionCode < 0L) {
            return 4;
        } else if (1066 < manifestInfo.getMinPlatformVersion()) {
            GameRuntimeLogger.info("AbsH5Installer", "checkManifest miniPlat not support, game=" + manifestInfo.getMinPlatformVersion() + "\uFF0C plat=" + 1066);
            return 2;
        } else {
            int result = this.verifyInstallFiles(info);
            if (result != 0) {
                return 5;
            } else {
                info.setManifest(manifestInfo);
                return 1;
            }
        }
    }

    /**
     * onError runs on the UI thread; if the activity has been collected, the failure is never
     * reported.
     */
    protected void dispatchFailure(final WeakReference<Activity> activityWeakReference, final int code, final InstallCallback installCallback) {
        Activity activity = activityWeakReference.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                installCallback.onError(code);
            }
        });
    }

    protected void dispatchSuccess(final WeakReference<Activity> activityWeakReference, final int code, final InstallCallback installCallback) {
        Activity activity = activityWeakReference.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                installCallback.onStatus(code);
            }
        });
    }

    protected void dispatchInstalled(final WeakReference<Activity> activityWeakReference, final GameInstallInfo info, final InstallCallback installCallback) {
        Activity activity = activityWeakReference.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                installCallback.onReady(info);
            }
        });
    }

    /**
     * dest must be a zip. It is deleted after extraction whether or not unzip succeeded, so a
     * retry needs a fresh copy.
     */
    protected void unzipAndInstall(WeakReference<Activity> activityWeakReference, GameInstallInfo info, File dest, InstallCallback installCallback) {
        try {
            File rpkFile = GameCacheManager.getInstance().resolveAppFile(info.getGameKey());
            if (rpkFile.exists()) {
                rpkFile.delete();
                GameRuntimeLogger.debug("AbsH5Installer", "delete path" + rpkFile.getAbsolutePath());
            }

            File unzipDest = GameCacheManager.getInstance().getVersionDir(info.getGameKey(), info.getVersionCode());
            unzipDest.mkdirs();

            boolean unzipSuccess = ZipUtils.unzip(dest.getAbsolutePath(), unzipDest.getAbsolutePath());
            GameRuntimeLogger.debug("AbsH5Installer", "unzip:" + dest.getAbsolutePath() + ", suc=" + unzipSuccess);
            dest.delete();
            // Failure codes from here on: 9 for unzip failure or a missing directory, 3 for no
            // manifest.json, 10 for no index.html, 11 for an unparseable manifest, 8 for any
            // exception.
            if (!unzipSuccess) {
                this.dispatchFailure(activityWeakReference, 9, installCallback);
                return;
            }

            if (!unzipDest.exists()) {
                GameRuntimeLogger.error("AbsH5Installer", "dir not exist after unzip");
                this.dispatchFailure(activityWeakReference, 9, installCallback);
                return;
            }

            File manifestFile = new File(unzipDest, "manifest.json");
            if (!manifestFile.exists()) {
                GameRuntimeLogger.error("AbsH5Installer", "manifest.json not exist");
                this.dispatchFailure(activityWeakReference, 3, installCallback);
                return;
            }

            File indexFile = new File(unzipDest, "index.html");
            if (!indexFile.exists()) {
                GameRuntimeLogger.error("AbsH5Installer", "index.html not exist");
                this.dispatchFailure(activityWeakReference, 10, installCallback);
                return;
            }

            // The manifest is read back from the version directory it was just extracted to;
            // unlike checkManifest, no version or platform checks run here.
            GamePackageInfo manifestInfo = GameInfoUtil.getManifestInfo(info.getGameKey(), info.getVersionCode());
            if (manifestInfo == null) {
                GameRuntimeLogger.error("AbsH5Installer", "manifest.json load failed");
                this.dispatchFailure(activityWeakReference, 11, installCallback);
                return;
            }

            info.setManifest(manifestInfo);

            this.dispatchInstalled(activityWeakReference, info, installCallback);
        } catch (Exception e) {
            this.dispatchFailure(activityWeakReference, 8, installCallback);
        }

    }

    public abstract void install(Activity activity, RemoteAppInfo remoteAppInfo, String pkgName, InstallCallback installCallback);

    /**
     * Failures reach onError with a numeric code, and a finished install reaches onReady with its
     * GameInstallInfo and manifest; onStatus is reached only through dispatchSuccess.
     */
    public interface InstallCallback {
        void onError(int status);

        void onStatus(int status);

        void onReady(GameInstallInfo info);
    }
}
