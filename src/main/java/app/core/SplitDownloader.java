/*
 * Downloads all split files of an upgrade in parallel and reports start, progress, pause, cancel,
 * failure and completion to a list of listeners through a callback executor. startDownload submits
 * one FutureTask per split to a background pool. Each task's DownloadCallback folds its file's
 * bytes into a shared total to compute an overall percentage, retries failures with a per-split
 * counter that also selects the URL, and counts completions until every split has finished. After
 * five retries ending in state 20003 or 20004, it stops the split downloads and starts one
 * UniversalApkDownloadTask instead. The static BaseUpgradeManager.initialized flag acts as the
 * stop switch: the constructor clears it, stopDownload sets it, and each notify method returns
 * early while it is set.
 */
package app.core;

import android.os.AsyncTask;

import com.heytap.upgrade.UpgradeDownloadListener;
import com.heytap.upgrade.UpgradeRequest;
import com.heytap.upgrade.UpgradeSDK;
import com.heytap.upgrade.model.SplitFileInfoDto;
import com.heytap.upgrade.model.UpgradeInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class SplitDownloader {

    private File downloadDir;
    private String packageName;
    private UpgradeInfo upgradeInfo;
    private UpgradeRequest upgradeRequest;
    private List<SplitFileInfoDto> splitFiles;
    private List<UpgradeDownloadListener> listeners;
    private ExecutorService downloadExecutor;
    private Executor callbackExecutor;
    /**
     * The sum of all split sizes, used as the denominator of the overall percentage.
     */
    private long totalSize = 0;
    //已下载大小
    private volatile AtomicLong downloadedBytes = new AtomicLong(0);
    //每个下载的文件的已下载大小
    private volatile ConcurrentHashMap<String, Long> downloadedPerFile;
    //下载完成的文件数量
    private volatile AtomicInteger completedCount = new AtomicInteger(0);
    //上次更新进度通知的进度
    private volatile AtomicInteger lastProgress = new AtomicInteger(0);
    /**
     * Every submitted task is kept so cancelAll can cancel it. The copy-on-write list lets
     * cancelAll iterate while tasks are still being added.
     */
    private List<FutureTask<Void>> tasks;
    /**
     * Set by cancelAll and never cleared, so a cancelled instance never reports running again.
     */
    private AtomicBoolean cancelled = new AtomicBoolean();

    // 每个feature的重试次数
    private ConcurrentHashMap<String, Integer> retryCounts;

    /**
     * Created at most once per instance, by startUniversalDownload.
     */
    private UniversalApkDownloadTask universalTask = null;

    /**
     * Clearing the static initialized flag here re-enables notifications for every downloader, not
     * only this one. Each split name is seeded with a retry count of 0, which buildDownloadUrl
     * relies on when unboxing; splits sharing a name share one counter.
     */
    private SplitDownloader(UpgradeRequest request, List<UpgradeDownloadListener> listeners) {
        upgradeRequest = request;
        packageName = request.getPackageName();
        upgradeInfo = request.getUpgradeInfo();
        splitFiles = upgradeInfo.getSplitFileList();
        this.listeners = listeners;
        this.downloadExecutor = BackgroundExecutor.getThreadPool();
        this.callbackExecutor = BackgroundExecutor.getMainExecutor();
        totalSize = calculateTotalSize();
        downloadedPerFile = new ConcurrentHashMap<>(splitFiles == null ? 0 : splitFiles.size());
        tasks = new CopyOnWriteArrayList<>();
        retryCounts = new ConcurrentHashMap<>();
        downloadDir = UpgradeSDK.instance.getInitParam().getDownloadDir();
        BaseUpgradeManager.initialized = false;
        if (splitFiles != null) {
            for (SplitFileInfoDto file : splitFiles) {
                retryCounts.put(file.getSplitName(), 0);
            }
        }
    }

    private String buildDownloadUrl(SplitFileInfoDto splitFile) {
        String featureName = splitFile.getSplitName();
        // Attempt n of a split uses getDownUrl(n): the first try passes 0 and the first retry
        // passes 1.
        int retryCount = retryCounts.get(featureName);
        return splitFile.getDownUrl(retryCount);
    }

    public static SplitDownloader create(UpgradeRequest request, List<UpgradeDownloadListener> listener) {
        return new SplitDownloader(request, listener);
    }

    private long calculateTotalSize() {
        if (splitFiles == null || splitFiles.size() == 0) {
            return 0;
        }
        long count = 0;
        for (SplitFileInfoDto file : splitFiles) {
            count += file.getSize();
        }
        return count;
    }

    /**
     * Used both for the first attempt inside the task and for retries from onDownloadFail, so a
     * retry runs on the thread that delivered the failure.
     */
    private void downloadFile(String packageName, SplitFileInfoDto splitFile, File fileToSave, DownloadCallback callback) {
        String downUrl = buildDownloadUrl(splitFile);
        DebugLog.debugMsg("package=" + packageName + ", file=" + fileToSave.getName() + ",url=" + downUrl);

        HttpDownloader downloadInfo = new HttpDownloader();
        downloadInfo.download(packageName, downUrl, fileToSave,
                splitFile.getMd5(), splitFile.getSize(), callback);
    }

    private void notifyDownloadCancelled(UpgradeInfo upgradeInfo) {
        // Every notify method checks the shared flag before posting, so nothing reaches the
        // listeners after stopDownload. The listener loop runs on callbackExecutor and skips null
        // entries.
        if (BaseUpgradeManager.initialized) {
            return;
        }
        callbackExecutor.execute(() -> {
            DebugLog.keyMsg("upgrade_download", "onsDownloadCancel");
            if (listeners != null) {
                for (UpgradeDownloadListener listener : listeners) {
                    if (listener != null) listener.onDownloadCancel(upgradeInfo);
                }
            }
        });
    }

    private void notifyDownloadFailed(int reason) {
        // The flag is checked before stopDownload sets it, so this failure is still delivered.
        // Callbacks posted afterwards, from any split, are dropped.
        if (BaseUpgradeManager.initialized) {
            return;
        }
        stopDownload();
        DebugLog.keyMsg("upgrade_download", "onDownloadFailed");
        callbackExecutor.execute(() -> {
            if (listeners != null) {
                for (UpgradeDownloadListener listener : listeners) {
                    if (listener != null) listener.onDownloadFailed(reason);
                }
            }
        });
    }

    /**
     * Both callers pass null, because success covers the whole set of splits rather than one file.
     */
    private void notifyDownloadSuccess(File file) {
        if (BaseUpgradeManager.initialized) {
            return;
        }
        DebugLog.keyMsg("upgrade_download", "onsDownloadSuccess");
        callbackExecutor.execute(() -> {
            if (listeners != null) {
                for (UpgradeDownloadListener listener : listeners) {
                    if (listener != null) listener.onDownloadComplete(file);
                }
            }
        });
    }

    private void notifyDownloadPaused() {
        if (BaseUpgradeManager.initialized) {
            return;
        }
        callbackExecutor.execute(() -> {
            if (listeners != null) {
                DebugLog.keyMsg("upgrade_download", "onsPauseDownload");
                for (UpgradeDownloadListener listener : listeners) {
                    if (listener != null) listener.onDownloadPause();
                }
            }
        });
    }

    private void notifyDownloadStarted() {
        if (BaseUpgradeManager.initialized) {
            return;
        }
        callbackExecutor.execute(() -> {
            if (listeners != null) {
                DebugLog.keyMsg("upgrade_download", "onsStartDownload");
                for (UpgradeDownloadListener listener : listeners) {
                    if (listener != null) listener.onDownloadStart();
                }
            }
        });
    }

    private void notifyProgress(int progress) {
        if (BaseUpgradeManager.initialized) {
            return;
        }
        callbackExecutor.execute(() -> {
            if (listeners != null) {
                for (UpgradeDownloadListener listener : listeners) {
                    // downloadedBytes is read when the posted runnable runs, so the byte count can
                    // be ahead of the progress value it arrives with.
                    if (listener != null) listener.onDownloadProgress(progress, downloadedBytes.get());
                }
            }
        });
    }

    /**
     * Synchronised so that concurrent failures cannot start two fallback downloads.
     */
    private synchronized void startUniversalDownload() {
        if (universalTask == null) {
            universalTask = new UniversalApkDownloadTask(upgradeRequest, listeners);
            universalTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void cancelAll(boolean mayInterrupt) {
        cancelled.set(true);
        List<FutureTask<Void>> ft = tasks;
        if (ft != null) {
            for (FutureTask<Void> f : ft) {
                f.cancel(mayInterrupt);
            }
        }
        // The fallback task is always cancelled with interruption, whatever mayInterrupt says.
        AsyncTask task = universalTask;
        if (task != null) {
            task.cancel(true);
        }
    }

    private FutureTask<Void> createDownloadTask(final String packageName, final SplitFileInfoDto splitFile, final DownloadCallback callback) {
        Callable callable = () -> {
            // The path is built from the download directory, the package name and the split's md5,
            // so splits with the same md5 share one file. Parent directories are created when the
            // file is absent.
            File fileToSave = new File(SysDirPaths.buildSysDirPath(downloadDir.getAbsolutePath(), packageName, splitFile.getMd5()));
            if (!fileToSave.exists()) {
                fileToSave.getParentFile().mkdirs();
            }
            downloadFile(packageName, splitFile, fileToSave, callback);
            return null;
        };
        return new FutureTask<>(callable);
    }

    public boolean isRunning() {
        // False once cancelAll has run or once any stopDownload has set the shared flag.
        return !cancelled.get() && !BaseUpgradeManager.initialized;
    }

    public void startDownload() {
        DebugLog.keyMsg("upgrade_download", " startDownload, packageName=" + packageName);
        // Start is reported before the checks below, so listeners see it even when the download
        // fails at once or is already complete.
        notifyDownloadStarted();
        if (splitFiles == null || splitFiles.size() == 0) {
            notifyDownloadFailed(20001);
            return;
        }
        // If every split on disk already matches its md5, success is reported without downloading
        // anything.
        if (UpgradeFileChecker.checkAllUpgradeMd5(downloadDir, packageName, upgradeInfo)) {
            notifyDownloadSuccess(null);
            return;
        }
        for (SplitFileInfoDto splitFile : splitFiles) {
            File fileToSave = new File(SysDirPaths.buildSysDirPath(downloadDir.getAbsolutePath(), packageName, splitFile.getMd5()));
            String featureName = splitFile.getSplitName();

            DownloadCallback callback = new DownloadCallback() {
                @Override
                public void onUpgradeCancel() {
                    DebugLog.keyMsg("upgrade_download", "onUpgradeCancel, upgradeInfo=" + upgradeInfo);
                    notifyDownloadCancelled(upgradeInfo);
                }

                @Override
                public void onPauseDownload() {
                    notifyDownloadPaused();
                    DebugLog.keyMsg("upgrade_download", "onPauseDownload, packageName="
                            + packageName + ", featureName=" + featureName);
                }

                @Override
                public void onUpdateDownloadProgress(int percent, long downloadedSize) {
                    // The byte count last recorded for this file, or 0 before its first recorded
                    // update.
                    long size = downloadedPerFile.get(fileToSave.getAbsolutePath()) == null ? 0 : downloadedPerFile.get(fileToSave.getAbsolutePath());
                    // Only this file's new bytes are added to the shared total. For example,
                    // totalSize 1000, downloadedBytes 300, recorded size 100 and downloadedSize
                    // 250 give (300 + 250 - 100) * 100 / 1000 = 45.
                    int overallProgress = (int) ((downloadedBytes.get() + downloadedSize - size) * 100 / totalSize);
                    // A percentage above 100 means more bytes than the declared sizes. It is
                    // reported as failure 20005 and the partial file is deleted.
                    if (overallProgress > 100) {
                        notifyDownloadFailed(20005);
                        fileToSave.delete();
                        return;
                    }
                    // Progress is pushed when the percentage rises, or when this file has gained
                    // at least the request's notify interval size since its last recorded update.
                    if (overallProgress > lastProgress.get() || upgradeRequest.getNotifyIntervalSize() <= (downloadedSize - size)) {
                        downloadedBytes.addAndGet(downloadedSize - size);
                        notifyProgress(overallProgress);
                        // Moves lastProgress to overallProgress.
                        lastProgress.addAndGet(overallProgress - lastProgress.get());
                        // Recorded only when a notification goes out, so skipped updates roll into
                        // the next delta instead of being lost.
                        downloadedPerFile.put(fileToSave.getAbsolutePath(), downloadedSize);
                    }
                }

                @Override
                public void onDownloadFail(int stateCode) {
                    int retryTime = retryCounts.get(splitFile.getSplitName());
                    DebugLog.keyMsg("upgrade_download", "onDownloadFail, packageName="
                            + packageName + ", featureName=" + featureName + ", reason="
                            + stateCode + ", try time=" + retryTime);
                    // After five retries of one split, state 20003 or 20004 stops all split tasks
                    // and switches to the fallback download, at most once per instance. Any other
                    // state is reported as a failure.
                    if (retryTime >= 5) {
                        DebugLog.keyMsg("upgrade_download", "feature package download retry " +
                                "time limit reached, stop retry, packageName=" + packageName + ", featureName=" + featureName);

                        if (stateCode == 20003 || stateCode == 20004) {
                            TagLogger.log("upgrade_download", "retry time reach " + splitFiles.size() * 5
                                    + "times, try download universal apk");
                            if (universalTask == null) {
                                stopDownload();
                                startUniversalDownload();
                            }
                        } else {
                            TagLogger.log("upgrade_download", "retry time reach " + splitFiles.size() * 5
                                    + "times, callback onDownloadFailed method");
                            notifyDownloadFailed(stateCode);
                        }
                        return;
                    }

                    // State 20013 is not retried: the file is deleted, the counter is reset to 0
                    // and the failure is reported.
                    boolean zipFailed = stateCode == 20013;

                    if (!zipFailed) {
                        DebugLog.keyMsg("upgrade_download", "retry download, packageName="
                                + packageName + ", featureName=" + featureName + "retryTime=" + ++retryTime);
                        // The counter is stored before re-downloading so that buildDownloadUrl
                        // picks the next URL.
                        retryCounts.put(splitFile.getSplitName(), retryTime);

                        downloadFile(packageName, splitFile, fileToSave, this);
                    } else {
                        DebugLog.keyMsg("upgrade_download", "confirm download failed, " +
                                "reason: wrong md5, packageName=" + packageName + ", featureName=" + featureName);
                        FileCleaner.deleteFile(fileToSave);
                        retryCounts.put(splitFile.getSplitName(), 0);
                        notifyDownloadFailed(stateCode);
                    }
                }

                @Override
                public void onDownloadSuccess(File apkFile) {
                    // Completions are only counted, not matched to splits, so success fires once
                    // the count reaches the number of splits.
                    completedCount.incrementAndGet();
                    DebugLog.keyMsg("upgrade_download", "download success, packageName="
                            + packageName + ", featureName=" + featureName);
                    if (completedCount.get() >= splitFiles.size()) {
                        DebugLog.keyMsg("upgrade_download", "all bundle apk download success");
                        notifyDownloadSuccess(null);
                    } else {
                        DebugLog.keyMsg("upgrade_download", "downloading other apks...");
                    }
                }
            };

            FutureTask<Void> task = createDownloadTask(packageName, splitFile, callback);
            tasks.add(task);
            downloadExecutor.submit(task);
        }
    }

    public void stopDownload() {
        DebugLog.keyMsg("upgrade_download", "stopDownload");
        // The shared flag is set first, silencing notifications, and then every split task and the
        // fallback task are cancelled with interruption.
        BaseUpgradeManager.initialized = true;
        cancelAll(true);
    }
}
