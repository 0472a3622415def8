/*
 * Downloads split package files for an app and hands them to the system installer, keeping one
 * SplitDownloader per appId in bundleTasks. init must run before any other method, because it
 * creates the task map that all of them read. startDownload first checks free space for the bytes
 * not yet on disk, then starts a new task or reuses the existing one for that appId. isAllowed
 * reports whether that task is running, showMessage stops one task, and start stops every task and
 * empties the map. onUpgradeResult routes to installBundle, which launches the install with a
 * main-thread Handler that turns result codes into callback calls.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.heytap.upgrade.UpgradeSDK;
import com.heytap.upgrade.exception.UpgradeException;
import com.heytap.upgrade.model.SplitFileInfoDto;
import com.heytap.upgrade.model.UpgradeInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class BundleUpgradeSdkInner extends BaseUpgradeManager {

    /**
     * Application安装分包的任务管理
     */
    private HashMap<String, SplitDownloader> bundleTasks;

    @Override
    public void onUpgradeResult(com.heytap.upgrade.f result) {
        // Install is attempted only on API 21 and above; lower levels only log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            installBundle(result.b(), result.c(), result.a());
        } else {
            DebugLog.keyMsg("upgrade_BundleUpgradeSDKInner", "there must be a mistake, not support bundle install");
        }
    }

    @Override
    public boolean isAllowed(String appId) {
        SplitDownloader task = bundleTasks.get(appId);
        // True only while a task for this appId exists and reports running; an unknown appId gives
        // false.
        return task != null && task.isRunning();
    }

    @Override
    public boolean startDownload(com.heytap.upgrade.b downloadParam) {
        Preconditions.checkNotNull(downloadParam, "downloadParam cannot be null");
        Preconditions.checkNotNull(downloadParam.e(), "upgradeInfo cannot be null");
        Preconditions.checkNotNull(downloadParam.e().getSplitFileList(), "splitFileList cannot be null");
        // The target directory comes from the SDK init param, and each split file's path is built
        // from it, the appId and the file's md5.
        String dirPath = UpgradeSDK.instance.getInitParam().b().getAbsolutePath();
        long totalSize = 0;
        String appId = downloadParam.c();
        // Space needed is the sum of declared sizes minus the bytes of files already on disk: for
        // splits of 10 MB and 5 MB where the first file already holds 4 MB, totalSize ends at 11
        // MB.
        for(SplitFileInfoDto fileDto : downloadParam.e().getSplitFileList()) {
            String md5 = fileDto.getMd5();
            totalSize += fileDto.getSize();
            File file = new File(SysDirPaths.buildSysDirPath(dirPath, appId, md5));
            if(file.exists()) {
                totalSize -= file.length();
            }
        }
        // Too little space fails fast: the listener, if one is set, receives 20016 through K, and
        // no task is created or started.
        if(!FileCleaner.hasEnoughSpace(totalSize)) {
            com.heytap.upgrade.d downloadListener = downloadParam.b();
            if (null != downloadListener) {
                downloadListener.K(20016);
            }
            return false;
        }
        try {
            // An existing running task is left alone and counts as success; an existing stopped
            // task is started again as the same object rather than recreated.
            SplitDownloader downloadTask = bundleTasks.get(downloadParam.c());
            if (null == downloadTask) {
                downloadTask = SplitDownloader.create(downloadParam, listeners);
            } else {
                if (downloadTask.isRunning()) {
                    DebugLog.debugMsg("download task for " + appId + " is running");
                    return true;
                }
            }
            downloadTask.startDownload();
            // The task is stored only after startDownload returns, so a new task whose start
            // throws is never kept in the map.
            bundleTasks.put(downloadParam.c(), downloadTask);
            return true;
        } catch (Exception e) {
            TagLogger.log("upgrade_BundleUpgradeSDKInner", "startDownload failed : " + e.getMessage());
        }
        return false;
    }

    @Override
    public void start() {
        // Stops every stored downloader, then clears the map so later downloads create fresh
        // tasks.
        for(SplitDownloader downloader : bundleTasks.values()) {
            if (null != downloader) {
                downloader.stopDownload();
            }
        }
        bundleTasks.clear();
    }

    @Override
    public void showMessage(String appId) {
        // Stops the task for this appId but leaves it in the map, so a later startDownload
        // restarts that same object.
        SplitDownloader downloader = bundleTasks.get(appId);
        if(null != downloader) {
            downloader.stopDownload();
        }
    }

    @Override
    public void init(Context context, com.heytap.upgrade.e initParam) {
        super.init(context, initParam);
        // Each init replaces the map, so tasks stored before it are dropped without being stopped.
        bundleTasks = new HashMap<>();
    }

    /**
     * Android native安装分包
     *
     * @param upgradeInfo 升级更新信息
     * @param callback 安装回调
     */
    private void installBundle(String appId, UpgradeInfo upgradeInfo, final UpgradeCallback callback) {
        DebugLog.keyMsg("upgrade_BundleUpgradeSDKInner", "installBundlePackage(),upgradeInfo=" + upgradeInfo);
        List<SplitFileInfoDto> splitFileList = null;
        // A null upgradeInfo, a null list and an empty list all leave splitFileList null, so
        // nothing is launched and the callback is never invoked.
        if (upgradeInfo != null && upgradeInfo.getSplitFileList() != null && !upgradeInfo.getSplitFileList().isEmpty()) {
            splitFileList = upgradeInfo.getSplitFileList();
        }
        if (null == splitFileList) {
            DebugLog.debugMsg("BaseSDKInner#installBundlePackage: apksPathList is null");
        } else {
            // The Handler is bound to the main looper, so every callback below runs on the main
            // thread, whichever thread posts the result.
            UpgradeLauncher.startUpgradeTask(appId, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Result codes map to UpgradeException codes 30001 to 30005; any other code,
                    // such as -3, falls to default and yields 30006.
                    switch (msg.what) {
                        case 0:
                            DebugLog.keyMsg("upgrade_BundleUpgradeSDKInner", "install success");
                            callback.onCancel();
                            break;
                        case -1:
                            DebugLog.keyMsg("upgrade_BundleUpgradeSDKInner", "install failed, reason: wrong md5");
                            callback.onError(new UpgradeException(30001, "the md5 of the apk is not expected"));
                            break;
                        case -4:
                            DebugLog.keyMsg("upgrade_BundleUpgradeSDKInner", "install failed, reason: install session is null");
                            callback.onError(new UpgradeException(30002, "install session is null"));
                            break;
                        case -5:
                            DebugLog.keyMsg("upgrade_BundleUpgradeSDKInner", "install failed, reason: install session is out of id");
                            callback.onError(new UpgradeException(30003, "install session is out of id"));
                            break;
                        case -6:
                            DebugLog.keyMsg("upgrade_BundleUpgradeSDKInner", "install failed, reason: io exception occurred");
                            callback.onError(new UpgradeException(30004, "io exception occurred"));
                            break;
                        case -2:
                            DebugLog.keyMsg("upgrade_BundleUpgradeSDKInner", "install pending, waiting user action");
                            // For -2 the message object carries the Intent that needs user action;
                            // it is cast without a type check.
                            Intent intent = (Intent) msg.obj;
                            callback.onIntentReady(intent);
                            break;
                        case -7:
                            DebugLog.keyMsg("upgrade_BundleUpgradeSDKInner", "install failed, reason: upgrade info missing");
                            callback.onError(new UpgradeException(30005, "upgrade info missing"));
                            break;
                        default:
                            DebugLog.keyMsg("upgrade_BundleUpgradeSDKInner", "install failed, reason: unknown");
                            callback.onError(new UpgradeException(30006, "unknown exception"));
                            break;
                    }
                }
            }, upgradeInfo);
        }

    }
}
