/*
 * Installs an H5 or GPK game for an activity. install runs on a background thread, takes the given
 * server info or fetches it by package name, and picks a path by resource type. Type 1 reports the
 * game installed at once and type 2 goes to installGpk. Any other type, or any thrown error,
 * reports a failure through the callback. installGpk either reports an installed package, hands
 * the activity to the update provider, or downloads the package into the cache file and then
 * unpacks it.
 */
package com.nearme.instant.quickgame.h5;

import app.core.LaunchInterceptor;
import app.core.GameCacheManager;
import app.core.GameRuntimeLogger;
import app.core.RemoteAppInfo;
import app.core.ThreadUtils;

import android.app.Activity;

import com.nearme.instant.base.download.DownloadException;
import com.nearme.instant.base.download.FileDownloadListener;
import com.nearme.instant.base.download.DownloadTask;
import com.nearme.instant.base.download.FileDownloader;

import java.io.File;
import java.lang.ref.WeakReference;

import org.brivirel.runtime.ProviderManager;

public class H5GpkInstaller extends H5Installer {
    private void installGpk(final WeakReference<Activity> reference, GameInstallInfo gameInstallInfo, final InstallCallback installCallback) {
        // There are three outcomes: checkManifest 1 with a manifest present reports installed, 2
        // or a load type above 1066 goes to the update provider, and anything else downloads.
        int checkManifest = checkManifest(gameInstallInfo);
        if (checkManifest == 1 && gameInstallInfo.getManifest() != null) {
            dispatchInstalled(reference, gameInstallInfo, installCallback);
        } else if (checkManifest == 2 || gameInstallInfo.getLoadType() > 1066) {
            // The activity is held weakly and may be gone by now; in that case nothing happens and
            // the callback is not called.
            Activity activity = reference.get();
            if (activity != null) {
                ((LaunchInterceptor) ProviderManager.getDefault().getProvider("update_provider")).onActivityReady(activity);
            }
        } else {
            // The target file in the game cache, chosen by game key and version code.
            File rpkFile = GameCacheManager.getInstance().getRpkFile(gameInstallInfo.getGameKey(), gameInstallInfo.getVersionCode());
            DownloadTask.Builder builder = new DownloadTask.Builder();
            builder.withUrl(gameInstallInfo.getPackageName());
            builder.withSavePath(rpkFile.getAbsolutePath());
            builder.withTotalSize(gameInstallInfo.getSize());
            builder.withExtra(gameInstallInfo.getGameKey());
            builder.withMd5(gameInstallInfo.getVersionName());
            DownloadTask build = builder.build();
            GameRuntimeLogger.debug("H5Installer", "downloadTask=" + build);
            if (FileDownloader.startDownload(build, new FileDownloadListener() {
                @Override
                public void onDownloadEnd(DownloadTask downloadTask) {
                    GameRuntimeLogger.info("H5Installer", "onDownloadEnd");
                }

                @Override
                public void onDownloadException(DownloadTask downloadTask, DownloadException e) {
                    GameRuntimeLogger.error("H5Installer", "onDownloadException" + e);
                }

                @Override
                public void onDownloadFail(DownloadTask downloadTask) {
                    GameRuntimeLogger.error("H5Installer", "onDownloadFail");
                    // Only onDownloadFail reports to the callback; exceptions and retries are only
                    // logged.
                    H5GpkInstaller.this.dispatchFailure(reference, 7, installCallback);
                }

                @Override
                public void onDownloadProgress(DownloadTask downloadTask, long current, long total) {
                    // Percent of bytes downloaded, computed in float and then truncated: 512 of
                    // 2048 gives 25, and 1023 of 2048 gives 49.
                    int i = (int) ((((float) current) * 100.0f) / ((float) total));
                    GameRuntimeLogger.debug("H5Installer", "onDownloadProcess:" + i);
                    // Progress goes out through dispatchSuccess, with the percent as its value.
                    H5GpkInstaller.this.dispatchSuccess(reference, i, installCallback);
                }

                @Override
                public void onDownloadRetry(DownloadTask downloadTask, int i, boolean retry) {
                    GameRuntimeLogger.info("H5Installer", "onDownloadRetry");
                }

                @Override
                public void onDownloadStart(DownloadTask downloadTask) {
                    GameRuntimeLogger.info("H5Installer", "onDownloadStart");
                }

                @Override
                public void onDownloadSuccess(DownloadTask downloadTask) {
                    GameRuntimeLogger.debug("H5Installer", "onDownloadSuccess");
                }
            })) {
                // Unpacking starts when startDownload returns true, with the same reference, info,
                // cache file and callback.
                unzipAndInstall(reference, gameInstallInfo, rpkFile, installCallback);
            }
        }
    }

    @Override
    public void install(Activity activity, final RemoteAppInfo remoteAppInfo, final String pkgName, final InstallCallback installCallback) {
        // Without a callback no result could be delivered, so nothing is started.
        if (installCallback != null) {
            // Held weakly so the background task does not keep the activity alive.
            final WeakReference weakReference = new WeakReference(activity);
            ThreadUtils.runInBackground(new Runnable() {
                @Override
                public void run() {
                    GameRuntimeLogger.debug("H5Installer", "requestGamePackage");
                    try {
                        RemoteAppInfo info = remoteAppInfo;
                        if (info == null) {
                            GameRuntimeLogger.debug("H5Installer", "requestGamePackage, tmp info = null");
                            // Only a missing info triggers the fetch by package name.
                            info = H5Runtime.fetchServerInfo(pkgName);
                        }
                        GameRuntimeLogger.debug("H5Installer", "requestGamePackage, tmp info  type = " + info.getResourceType());
                        int resourceType = info.getResourceType();
                        if (resourceType != 1) {
                            if (resourceType != 2) {
                                H5GpkInstaller.this.dispatchFailure(weakReference, 16, installCallback);
                            } else {
                                GameRuntimeLogger.debug("H5Installer", "resource type = gpk");
                                GameInstallInfo gameInstallInfo = new GameInstallInfo();
                                gameInstallInfo.copyFrom(info);
                                H5GpkInstaller.this.installGpk(weakReference, gameInstallInfo, installCallback);
                            }
                        } else {
                            GameRuntimeLogger.debug("H5Installer", "resource type = h5");
                            GameInstallInfo gameInstallInfo = new GameInstallInfo();
                            gameInstallInfo.copyFrom(info);
                            H5GpkInstaller.this.dispatchInstalled(weakReference, gameInstallInfo, installCallback);
                        }
                    } catch (Throwable e) {
                        GameRuntimeLogger.error("H5Installer", "error:" + e.getMessage());
                        e.printStackTrace();
                        H5GpkInstaller.this.dispatchFailure(weakReference, 6, installCallback);
                    }
                }
            });
        }
    }
}
