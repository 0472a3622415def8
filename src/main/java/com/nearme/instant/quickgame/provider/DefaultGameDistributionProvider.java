/*
 * Turns a game package request into an installed game in three caller-driven steps that share the
 * tasks map, keyed by the request key. getPreviewInfo fetches remote app info and stores it.
 * download looks that entry up and saves the package file through FileDownloader. isPackageReady
 * installs the saved file into the cache's version and app directories and records an
 * AppDownloadInfo. download and isPackageReady find nothing, and so fail or return false, unless
 * getPreviewInfo ran first for the same key; every stage reports to the
 * DistributionCallbackDispatcher singleton.
 */
package com.nearme.instant.quickgame.provider;

import app.core.AppInfoTransaction;
import app.core.DistributionCallbackDispatcher;
import app.core.AppDownloadInfo;
import app.core.PackageUpdateListener;
import app.core.DownloadStoreManager;
import app.core.GameCacheManager;
import app.core.GameLinkRegistry;
import app.core.RemoteAppInfo;
import app.core.RpkUtils;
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
import com.nearme.instant.quickgame.distribution.GameDistributor;
import com.nearme.instant.quickgame.distribution.PreviewInfo;
import com.nearme.instant.distribution.PackageUpdateInfo;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.brivirel.runtime.ProviderManager;

/**
 * 默认游戏下载的业务实现。
 */
public class DefaultGameDistributionProvider implements GameDistributor {

    /**
     * Log tag for every UpdateLogger call in this class; the subclass repeats the same literal.
     */
    final String tag = "qg.GameDistributionProvider";

    /**
     * Remote app info per request key, filled by getPreviewInfo and read by download and
     * isPackageReady. A later preview for the same key replaces the entry, and nothing here
     * removes one.
     */
    private Map<String, RemoteAppInfo> tasks = new ConcurrentHashMap<>();

    /**
     * The context is not kept; all cache and download state comes from singletons.
     */
    public DefaultGameDistributionProvider(Context context) {
    }

    /**
     * Each call returns the shared dispatcher, so every report from either provider goes to one
     * listener.
     */
    private PackageUpdateListener getReporter() {
        return DistributionCallbackDispatcher.getInstance();
    }

    /**
     * 创建下载任务
     */
    private RemoteAppInfo createTask(PackageUpdateInfo packageUpdateInfo) {
        // The request is reported before the remote lookup starts.
        getReporter().onCancelled(packageUpdateInfo);
        String pkg = packageUpdateInfo.getPkg();
        String token = TokenHelper.getToken(AppContextHolder.getAppContext());
        // The lookup uses version argument 0 and the app-wide token; onTask runs it and returns
        // its result.
        AppInfoTransaction appInfoTransaction = new AppInfoTransaction(pkg, 0L, token);

        RemoteAppInfo task = appInfoTransaction.onTask();
        StatisticInfo provider = (StatisticInfo) ProviderManager.getDefault()
                .getProvider("StatisticInfoProvider");
        if (provider != null)
            provider.markMiniGame(task.getPkgName());
        // The prepared flag is false when the lookup gave null or an invalid result; callers still
        // receive that result.
        getReporter().onPrepared(task, packageUpdateInfo, task != null && task.isValid());
        return task;
    }

    @Override
    public PreviewInfo getPreviewInfo(PackageUpdateInfo packageUpdateInfo) {
        String pkg = packageUpdateInfo.getPkg();

        // The second flag is true only when getState reports 1, for example a cached package whose
        // record has needsRefresh true.
        getReporter().onPaused(packageUpdateInfo, getState(packageUpdateInfo) == 1, GameLinkRegistry.isRegistered(pkg));

        RemoteAppInfo task = createTask(packageUpdateInfo);
        // The task is stored even when invalid, so download can later tell a failed lookup (114)
        // from a missing one (301).
        tasks.put(packageUpdateInfo.getKey(), task);
        if (task.isValid()) {
            PreviewInfo previewInfo = new PreviewInfo();
            previewInfo.setId(pkg);
            previewInfo.setName(task.getName());
            previewInfo.setIconUrl(task.getIconUrl());
            return previewInfo;
        }
        // An invalid task yields no preview, though its entry stays in the map.
        return null;
    }

    @Override
    public boolean isPackageReady(PackageUpdateInfo packageUpdateInfo) throws CacheException {
        UpdateLogger.debug(tag, "install:" + packageUpdateInfo);
        String key = packageUpdateInfo.getKey();

        RemoteAppInfo task = tasks.get(key);
        if (task != null) {
            // Last-modified value of the stored record for the package, compared with the task's
            // version id below.
            long version = DownloadStoreManager.getInstance().getTask(packageUpdateInfo.getPkg()).getLastModified();
            // Skips the install on a forced update whose stored record already matches: a stored
            // value of 5 and a task vId of 5 return true at once, while a stored 0 never matches.
            if (packageUpdateInfo.isForceUpdate() && version != 0 && task.getVId() == version) {
                return true;
            }

            String pkg = task.getPkgName();

            // Same path, built from package and vId, that download saved the file to.
            File signFile = GameCacheManager.getInstance().getRpkFile(pkg, task.getVId());
            String signPath = signFile.getAbsolutePath();
            boolean linkRegistered = GameLinkRegistry.isRegistered(pkg);
            try {
                getReporter().onSuccess(task, packageUpdateInfo);

                // The version code is read from the package file itself, not from the task, and
                // selects the version directory.
                long appVersion = RpkUtils.parse(signPath).getVersionCode();

                RpkUtils.install(AppContextHolder.getAppContext(), pkg, signFile, GameCacheManager.getInstance()
                        .getSignatureFile(pkg));

                ZipUtils.unzip(signPath, GameCacheManager.getInstance().getVersionDir(pkg, appVersion)
                        .getAbsolutePath(), false, null);

                AppDownloadInfo downloadInfo = AppDownloadInfo.fromTask(task);
                // The redirect URL is carried over from the record already stored for the package.
                downloadInfo.setRedirectUrl(DownloadStoreManager.getInstance().getTask(pkg).getRedirectUrl());

                // With a registered link, a block count of 0 is raised to 1; other counts are
                // kept.
                if (linkRegistered && downloadInfo.getBlockCount() == 0) {
                    downloadInfo.setBlockCount(1);
                }
                if (!linkRegistered)
                    downloadInfo.setTotalLength(System.currentTimeMillis());

                DownloadStoreManager.getInstance().saveTask(downloadInfo);

                // Copied only after the record is saved, so the app directory is updated last.
                FileUtils.copy(GameCacheManager.getInstance().getVersionDir(pkg, appVersion),
                        GameCacheManager.getInstance().getAppDir(pkg));
                // Status 0 with code -1 marks a finished install.
                getReporter().onProgress(task, packageUpdateInfo, 0, -1, null);
            } catch (CacheException e) {
                // Status 2 reports a failure with the exception's own error code; the exception is
                // rethrown unchanged.
                getReporter().onProgress(task, packageUpdateInfo, 2,
                        e.getErrorCode(), e.getMessage());
                UpdateLogger.warn(tag, "fetch CODE_INSTALL_ERROR e=" + e.getMessage());
                throw e;
            } catch (Throwable t) {
                getReporter().onProgress(task, packageUpdateInfo, 2,
                        1000, t.getMessage());
                UpdateLogger.warn(tag, "fetch GAME_INSTALL_ERROR e=" + t.getMessage());
                // Any other failure is reported and rethrown as a CacheException with code 1000,
                // so callers only ever see CacheException.
                throw new CacheException(1000, t.getMessage(), t);
            } finally {
                // The downloaded package file is deleted on success and on failure, so a failed
                // install needs a new download.
                FileUtils.delete(signPath);
            }
            return true;
        }

        // No task for the key means getPreviewInfo never ran for it.
        return false;
    }

    @Override
    public int getState(PackageUpdateInfo packageUpdateInfo) {
        UpdateLogger.debug(tag, "isAppReady:" + packageUpdateInfo);
        // Returns 0 when the stored record is not cached, 1 when it is cached but needsRefresh,
        // and 2 otherwise; only the 2 case marks the game in the statistics provider.
        AppDownloadInfo info = DownloadStoreManager.getInstance().getTask(packageUpdateInfo.getPkg());
        if (!info.isCached()) {
            return 0;
        } else if (info.needsRefresh()) {
            return 1;
        } else {
            StatisticInfo provider = (StatisticInfo) ProviderManager.getDefault()
                    .getProvider("StatisticInfoProvider");
            if (provider != null)
                provider.markMiniGame(info.getUrl());
            return 2;
        }
    }


    @Override
    public int download(PackageUpdateInfo packageUpdateInfo, Bundle params, DownloadProgressListener listener) {
        UpdateLogger.info(tag, "fetch:" + packageUpdateInfo);
        RemoteAppInfo task = null;
        try {
            String key = packageUpdateInfo.getKey();

            task = tasks.get(key);
            // Only a non-null, valid task leads to a download; the checks below run in order, the
            // failed check before the platform check.
            if (task != null && task.isValid()) {
                if (task.isFailed()) {
                    getReporter().onResumed(task, packageUpdateInfo, false);
                    String msg = "fetch fail, package not published in this area";
                    UpdateLogger.info(tag, msg);
                    return 114;
                }

                if (task.hasValidMinPlatCode()) {
                    getReporter().onResumed(task, packageUpdateInfo, false);
                    String msg = "fetch fail, package minPlatform version over engine platform";
                    UpdateLogger.info(tag, msg);
                    // 111 is returned when the task reports hasValidMinPlatCode as true.
                    return 111;
                }
                long version = DownloadStoreManager.getInstance().getTask(packageUpdateInfo.getPkg()).getLastModified();
                // Same forced-update shortcut as isPackageReady: a matching nonzero stored version
                // returns 0 without downloading.
                if (packageUpdateInfo.isForceUpdate() && version != 0 && task.getVId() == version) {
                    UpdateLogger.info(tag, "fetch OK 0");
                    return 0;
                }

                String signPath = GameCacheManager.getInstance().getRpkFile(task.getPkgName(), task.getVId()).getAbsolutePath();
                //兼容分包下载 ,判断是否有分包,再选择对的下载地址
                String realUrl;
                boolean hasGameSubInfo = task.hasGameSubInfo();
                // With sub-package info only the "main" sub-package is fetched, using its URL and
                // its size; otherwise the whole package URL and size are used.
                if (hasGameSubInfo) {
                    realUrl = task.getSubUrl("main");
                } else {
                    realUrl = task.getUrl();
                }

                UpdateLogger.info(tag, hasGameSubInfo ? "fetch sub game by main url : " + realUrl : "fetch whole game by url : " + realUrl);

                DownloadTask.Builder builder = new DownloadTask.Builder();
                builder.withUrl(realUrl);
                builder.withSavePath(signPath);
                builder.withMd5(task.getMd5());
                builder.withTotalSize(hasGameSubInfo ? task.getSubSize("main") : task.getSize());
                // The request key travels with the download task as its extra.
                builder.withExtra(packageUpdateInfo.getKey());
                DownloadTask downloadTask = builder.build();

                getReporter().onFailed(packageUpdateInfo, listener);
                // The dispatcher is also the progress listener; a false result maps to 301.
                boolean success = FileDownloader.startDownload(downloadTask, getReporter());
                int ret = success ? 0 : 301;
                getReporter().onResumed(task, packageUpdateInfo, ret == 0);
                return ret;
            }

            // Reached only with a null or invalid task; an invalid task that is also failed still
            // returns 114.
            if (task != null && task.isFailed()) {
                getReporter().onResumed(task, packageUpdateInfo, false);
                String msg = "fetch fail, package not published in this area";
                UpdateLogger.info(tag, msg);
                return 114;
            }
            // Every other case, including no task for the key, returns 301.
            getReporter().onResumed(task, packageUpdateInfo, false);
            String msg = "fetch fail, package unavailable , may be network error, please retry";
            UpdateLogger.info(tag, msg);
            return 301;

        } catch (Exception e) {
            getReporter().onResumed(task, packageUpdateInfo, false);
            UpdateLogger.error(tag, "fetch error:", e);
            // Any exception during the fetch gives 1 after reporting an unsuccessful resume.
            return 1;
        }
    }


}
