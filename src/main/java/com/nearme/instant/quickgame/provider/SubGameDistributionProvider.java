/*
 * Handles sub-package requests. getPreviewInfo fetches remote app info into its own subTasks map
 * and returns no preview. download fetches the one sub-package named by the request into a tagged
 * file, and isPackageReady unpacks that file into the game's app directory and version directory.
 * It extends DefaultGameDistributionProvider but overrides every public method, and its private
 * getReporter and createTask are separate copies of the parent's, not overrides. As in the parent,
 * download and isPackageReady need a prior getPreviewInfo with the same key.
 */
package com.nearme.instant.quickgame.provider;

import app.core.AppInfoTransaction;
import app.core.DistributionCallbackDispatcher;
import app.core.PackageUpdateListener;
import app.core.GameCacheManager;
import app.core.GameLinkRegistry;
import app.core.RemoteAppInfo;
import app.core.RpkUtils;
import app.core.AppManifest;
import app.core.StatisticInfo;
import app.core.TokenHelper;
import app.core.UpdateLogger;

import android.content.Context;
import android.os.Bundle;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.game.utils.FileUtils;
import com.nearme.instant.base.download.DownloadTask;
import com.nearme.instant.base.download.FileDownloader;
import com.nearme.instant.cache.CacheException;
import com.nearme.instant.game.utils.ZipUtils;
import com.nearme.instant.quickgame.distribution.PreviewInfo;
import com.nearme.instant.distribution.PackageUpdateInfo;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.brivirel.runtime.ProviderManager;

/**
 * 分包加载的业务实现。
 */
public class SubGameDistributionProvider extends DefaultGameDistributionProvider {

    /**
     * Request key to remote app info for sub-package requests, kept apart from the parent's
     * private tasks map.
     */
    private Map<String, RemoteAppInfo> subTasks = new ConcurrentHashMap<>();

    public SubGameDistributionProvider(Context context) {
        super(context);
    }

    /**
     * Returns the same shared dispatcher as the parent's.
     */
    private PackageUpdateListener getReporter() {
        return DistributionCallbackDispatcher.getInstance();
    }

    /**
     * 创建下载任务
     */
    private RemoteAppInfo createTask(PackageUpdateInfo packageUpdateInfo) {
        // Same lookup as the parent's createTask: report the request, fetch with version 0 and the
        // current token, then report whether the result is non-null and valid.
        getReporter().onCancelled(packageUpdateInfo);
        String pkg = packageUpdateInfo.getPkg();
        String token = TokenHelper.getToken(AppContextHolder.getAppContext());
        AppInfoTransaction appInfoTransaction = new AppInfoTransaction(pkg, 0L, token);

        RemoteAppInfo task = appInfoTransaction.onTask();
        StatisticInfo provider = (StatisticInfo) ProviderManager.getDefault()
                .getProvider("StatisticInfoProvider");
        if (provider != null)
            provider.markMiniGame(task.getPkgName());
        getReporter().onPrepared(task, packageUpdateInfo, task != null && task.isValid());
        return task;
    }

    @Override
    public PreviewInfo getPreviewInfo(PackageUpdateInfo packageUpdateInfo) {
        // Unlike the parent, the refresh flag is always false, matching getState here, which is
        // always 0.
        getReporter().onPaused(packageUpdateInfo, false, GameLinkRegistry.isRegistered(packageUpdateInfo.getPkg()));

        RemoteAppInfo task = createTask(packageUpdateInfo);
        // Stored even when invalid so download can return 114 for a failed lookup; this method
        // always returns null.
        subTasks.put(packageUpdateInfo.getKey(), task);
        return null;
    }


    @Override
    public boolean isPackageReady(PackageUpdateInfo packageUpdateInfo) throws CacheException {
        String key = packageUpdateInfo.getKey();
        RemoteAppInfo task = subTasks.get(key);
        if (task != null) {
            String pkg = task.getPkgName();
            String subPackageName = packageUpdateInfo.getSubPackage();
            // Path built from package, sub-package name and version id, the same inputs download
            // uses when saving.
            File signFile = GameCacheManager.getInstance().getTaggedRpkFile(pkg, subPackageName, task.getVId());
            String signPath = signFile.getAbsolutePath();
            try {
                getReporter().onSuccess(task, packageUpdateInfo);

                // 1 解密 && 解压分包到rpk目录下更新
                File signature = GameCacheManager.getInstance().getSignatureFile(pkg);
                // Unpacks the sub-package with the game's signature file straight into the app
                // directory.
                RpkUtils.unpack(AppContextHolder.getAppContext(), signFile, signature,
                        GameCacheManager.getInstance().getAppDir(pkg).getAbsolutePath());

                AppManifest appManifest = RpkUtils.readManifest(GameCacheManager.getInstance().getAppDir(pkg));
                // The version comes from the manifest now in the app directory; with no manifest
                // it falls back to 1, so the sub-package goes under version 1.
                long appVersion = appManifest != null ? appManifest.getVersionCode() : 1L;

                // 解压分包到版本目录下
                ZipUtils.unzip(signPath, GameCacheManager.getInstance().getFileInVersion(pkg, subPackageName, appVersion).getAbsolutePath(), false, null);
                // Status 0 with code -1 marks a finished install, and onSuccess is reported a
                // second time after it.
                getReporter().onProgress(task, packageUpdateInfo, 0, -1, null);
                getReporter().onSuccess(task, packageUpdateInfo);
            } catch (CacheException e) {
                // Failures are reported with status 2, keeping a CacheException's code and
                // wrapping anything else as code 1000.
                getReporter().onProgress(task, packageUpdateInfo, 2,
                        e.getErrorCode(), e.getMessage());
                throw e;
            } catch (Throwable t) {
                getReporter().onProgress(task, packageUpdateInfo, 2,
                        1000, t.getMessage());
                throw new CacheException(1000, t.getMessage(), t);
            } finally {
                // The downloaded sub-package file is deleted whether or not unpacking succeeded.
                FileUtils.delete(signPath);
            }
            return true;
        }
        // No task for the key means no preview ran for it.
        return false;

    }

    @Override
    public int getState(PackageUpdateInfo packageUpdateInfo) {
        // Always 0, whatever the request.
        return 0;
    }


    @Override
    public int download(PackageUpdateInfo packageUpdateInfo, Bundle params, DownloadProgressListener listener) {
        RemoteAppInfo task = null;
        try {
            String key = packageUpdateInfo.getKey();
            task = subTasks.get(key);
            // Same order of checks as the parent: failed gives 114 and a platform mismatch gives
            // 111, but there is no forced-update shortcut here.
            if (task != null && task.isValid()) {
                if (task.isFailed()) {
                    getReporter().onResumed(task, packageUpdateInfo, false);
                    String msg = "fetch fail, package not published in this area";
                    UpdateLogger.info("qg.GameDistributionProvider", msg);
                    return 114;
                }

                if (task.hasValidMinPlatCode()) {
                    getReporter().onResumed(task, packageUpdateInfo, false);
                    String msg = "fetch fail, package minPlatform version over engine platform";
                    UpdateLogger.info("qg.GameDistributionProvider", msg);
                    return 111;
                }
                String subPackageName = packageUpdateInfo.getSubPackage();
                String signPath = GameCacheManager.getInstance().getTaggedRpkFile(task.getPkgName(), subPackageName, task.getVId()).getAbsolutePath();

                DownloadTask.Builder builder = new DownloadTask.Builder();
                // URL and size come from the named sub-package, not from the whole game.
                builder.withUrl(task.getSubUrl(subPackageName));
                builder.withSavePath(signPath);
                builder.withTotalSize(task.getSubSize(subPackageName));
                builder.withExtra(packageUpdateInfo.getKey());
                builder.withMd5(task.getMd5());
                DownloadTask downloadTask = builder.build();

                getReporter().onFailed(packageUpdateInfo, listener);
                // Download from remote.
                boolean success = FileDownloader.startDownload(downloadTask, getReporter());
                int ret = success ? 0 : 301;
                getReporter().onResumed(task, packageUpdateInfo, ret == 0);
                return ret;
            }

            // Reached only with a null or invalid task.
            if (task != null && task.isFailed()) {
                getReporter().onResumed(task, packageUpdateInfo, false);
                String msg = "fetch fail, package not published in this area";
                UpdateLogger.info("qg.GameDistributionProvider", msg);
                return 114;
            }

            // No task, or an invalid one that is not failed, gives 301.
            getReporter().onResumed(task, packageUpdateInfo, false);

            String msg = "fetch fail, package unavailable , may be network error, please retry";
            UpdateLogger.info("qg.GameDistributionProvider", msg);
            return 301;

        } catch (Exception e) {
            e.printStackTrace();
            getReporter().onResumed(task, packageUpdateInfo, false);
            UpdateLogger.error("qg.GameDistributionProvider", "fetch error:", e);
            // Any exception during the fetch gives 1.
            return 1;
        }
    }

}
