/*
 * Runs as a bound service that downloads and installs game packages for clients reached through a
 * Messenger, whose main-thread Handler decodes request codes 1 to 6. Clients register per-package
 * reply Messengers under an integer key. A download request becomes an InstallTask on a bounded
 * thread pool, with at most one task per package in the tasks map. Each task asks the
 * "game_package" provider for preview info and a download, then stores an InstallStatus in
 * statuses and pushes it, together with preview and progress messages, to a snapshot of the
 * registered Messengers. Unless the package is installed, a stored status older than two minutes
 * is discarded when queried.
 */
package com.nearme.instant.quickgame.distribution;

import app.core.GameInstaller;
import app.core.GameProcessTracker;
import app.core.GameRuntimeLogger;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.cache.CacheException;
import com.nearme.instant.cache.CacheManager;
import com.nearme.instant.distribution.DistributionManager;
import com.nearme.instant.distribution.PackageUpdateInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.brivirel.runtime.ProviderManager;

public class GameDistributionService extends Service implements GameDistributor.DownloadProgressListener {

    private static final String TAG = "DistributionService";
    /**
     * Capacity 10 bounds the waiting tasks. With 2 core and 5 maximum threads, the pool fills 2
     * threads, then queues up to 10, then grows to 5 threads. While 5 run and 10 wait, the 16th
     * concurrent submission is rejected.
     */
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue(10);
    private final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "PackageServiceWorker #" + this.threadNumber.getAndIncrement());
        }
    };
    private final RejectedExecutionHandler rejectedHandler = new RejectedExecutionHandler() {

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            String pkg = "unknown";
            if (r instanceof InstallTask) {
                pkg = ((InstallTask) r).pkg;
            }

            GameRuntimeLogger.warn(TAG, "ThreadPool rejectedExecution:" + pkg);
            // Throwing rather than dropping the task lets submitTask's catch undo the entries it
            // added for this package.
            throw new RejectedExecutionException("ThreadPool rejectedExecution:" + pkg);
        }
    };
    /**
     * Threads beyond the two core threads are reclaimed after 30 seconds idle.
     */
    private final ExecutorService executor = new ThreadPoolExecutor(2, 5, 30000L,
            TimeUnit.MILLISECONDS,
            this.workQueue,
            this.threadFactory, this.rejectedHandler);
    private final Map<String, InstallTask> tasks = new ConcurrentHashMap();
    /**
     * This is a plain HashMap, so every access is made under synchronized(messengers). It maps
     * each package to its reply Messengers, keyed by the client's "key".
     */
    private final Map<String, SparseArray<Messenger>> messengers = new HashMap();
    /**
     * Holds the latest status per package; queryStatus reads it to answer newly registered
     * clients.
     */
    private final Map<String, InstallStatus> statuses = new ConcurrentHashMap<>();
    /**
     * Holds the last non-null preview info per package, replayed to clients that register after it
     * was sent.
     */
    private final Map<String, PreviewInfo> previewInfos = new ConcurrentHashMap<>();
    private final Messenger messenger;
    private GameInstaller installer;

    private final Handler handler;

    public GameDistributionService() {
        // The handler is bound to the main Looper, so requests are handled one at a time on the
        // main thread. Install work and onProgress run on pool threads, which is why the shared
        // maps are either concurrent or locked.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg == null) {
                    return;
                }

                int previewKey;
                Bundle bundle;
                String previewPkg;
                // Code 1 registers msg.replyTo under the "app" and "key" values, then replays the
                // cached preview info and the current status to that one client only. Nothing is
                // registered when replyTo is null.
                if (msg.what == 1) {
                    bundle = (Bundle) msg.obj;
                    previewPkg = bundle.getString("app");//addListener
                    previewKey = bundle.getInt("key");
                    if (msg.replyTo != null) {
                        synchronized (GameDistributionService.this.messengers) {
                            GameDistributionService.this.getMessengers(previewPkg).put(previewKey, msg.replyTo);
                        }
                        PreviewInfo info = GameDistributionService.this.previewInfos.get(previewPkg);
                        if (info != null) {
                            GameDistributionService.this.notifyPreviewInfo(previewPkg, false, previewKey, info);
                        }

                        InstallStatus installStatus = GameDistributionService.this.queryStatus(previewPkg);
                        GameDistributionService.this.notifyLoadResult(previewPkg, false, previewKey, installStatus, new Bundle());
                    }
                } else if (msg.what == 2) {
                    // Code 2 requests a download; while a task for the package already exists,
                    // submitTask adds no second one.
                    bundle = (Bundle) msg.obj;
                    previewPkg = bundle.getString("app");
                    //download
                    Bundle extras = bundle.getBundle("app_extra");
                    GameDistributionService.this.submitTask(previewPkg, extras);
                } else if (msg.what == 3) {//removeListener
                    // Code 3 drops every client of the package, not only the sender, and cancels
                    // any task for it.
                    bundle = (Bundle) msg.obj;
                    previewPkg = bundle.getString("app");
                    synchronized (GameDistributionService.this.messengers) {
                        GameDistributionService.this.messengers.remove(previewPkg);
                    }
                    GameDistributionService.this.cancelTask(previewPkg);
                } else if (msg.what == 4) {
                    bundle = (Bundle) msg.obj;
                    previewPkg = bundle.getString("app");

                    // Codes 4 and 5 register and unregister the package against the pid that
                    // Binder.getCallingPid reports, in GameProcessTracker.
                    int pid = Binder.getCallingPid();
                    GameProcessTracker.getInstance().register(previewPkg,pid);
                } else if (msg.what == 5) {
                    bundle = (Bundle) msg.obj;
                    previewPkg = bundle.getString("app");

                    int pid = Binder.getCallingPid();

                    GameProcessTracker.getInstance().unregister(previewPkg,pid);
                } else if (msg.what == 6) {
                    bundle = (Bundle) msg.obj;
                    previewPkg = bundle.getString("app");
                    // Code 6 removes only this one client key and leaves the package's other
                    // listeners and its task untouched.
                    previewKey = bundle.getInt("key");
                    synchronized (GameDistributionService.this.messengers) {
                        GameDistributionService.this.getMessengers(previewPkg).remove(previewKey);
                    }
                }

            }
        };
        this.messenger = new Messenger(this.handler);
    }

    /**
     * Removing the task first means a later submitTask starts a fresh one. Status 5 is recorded
     * whether or not the future could be cancelled.
     */
    private void cancelTask(String pkg) {
        InstallTask task = this.tasks.remove(pkg);
        if (task != null) {
            this.statuses.put(pkg, new InstallStatus(5));
            task.cancel();
        }

    }

    /**
     * An installed package always reports status 0. Otherwise a stored status is returned only
     * while recent, and a stale or missing one is removed and reported as status 4. For example, a
     * status stored at elapsed time 10000 ms is returned until 130000 ms and dropped after that.
     */
    private InstallStatus queryStatus(String pkg) {
        PackageUpdateInfo pui = PackageUpdateInfo.parse(pkg);
        boolean installed = this.installer.isInstalled(pui);
        if (installed) {
            return new InstallStatus(0, -1);
        } else {
            InstallStatus status = this.statuses.get(pkg);
            if (status != null && status.isRecent()) {
                return status;
            } else {
                this.statuses.remove(pkg);
                return new InstallStatus(4, -1);
            }
        }
    }

    /**
     * Callers must hold the messengers lock. The first lookup creates and stores an empty list, so
     * even a read leaves an entry behind.
     */
    private SparseArray<Messenger> getMessengers(String pkg) {
        SparseArray<Messenger> list = this.messengers.get(pkg);
        if (list == null) {
            list = new SparseArray();
            this.messengers.put(pkg, list);
        }

        return list;
    }

    /** A copy of the package's messengers taken under the lock, so they can be sent to outside it. */
    private SparseArray<Messenger> snapshotMessengers(String pkg) {
        synchronized (this.messengers) {
            return this.getMessengers(pkg).clone();
        }
    }

    /**
     * Runs on a pool thread. An installed package ends at once with status 6; otherwise preview
     * info goes to all clients before download is called.
     */
    private void install(String pkg, Bundle extras) {
        PackageUpdateInfo pui = PackageUpdateInfo.parse(pkg);
        if (this.installer.isInstalled(pui)) {
            this.updateStatus(pkg, new InstallStatus(6, -1), extras);
        } else {

            //先返回 previewInfo
            GameRuntimeLogger.debug(TAG, "start get pkg preview info ");

            GameDistributor FileManager = (GameDistributor) ProviderManager.getDefault()
                    .getProvider("game_package");

            // Passing all=true sends the info to every registered client, so key 0 is ignored; the
            // info is also cached for clients that register later.
            notifyPreviewInfo(pkg, true, 0, FileManager.getPreviewInfo(pui));

            //进行真正地下载
            divDownload(pkg, extras, pui, FileManager);

        }
    }

    private void divDownload(String pkg, Bundle extras, PackageUpdateInfo pui, GameDistributor manager) {

        // This service is passed as the progress listener, so onProgress is called with download
        // progress. A return of zero leads to the readiness check, which gives status 0 when ready
        // and 4 when not; any other value is passed to forError as an error code.
        int ret = manager.download(pui, extras, this);

        if (ret == 0) {
            try {
                if (manager.isPackageReady(pui)) {
                    this.updateStatus(pkg, new InstallStatus(0, -1), extras);
                } else {
                    this.updateStatus(pkg, new InstallStatus(4, -1), extras);
                }

            } catch (CacheException ex) {
                GameRuntimeLogger.error(TAG, "Fail to install package: " + pkg, ex);
                // A CacheException from the readiness check is mapped through forError using the
                // exception's own error code.
                this.updateStatus(pkg, InstallStatus.forError(pkg, ex.getErrorCode()), extras);
            }
        } else {
            GameRuntimeLogger.debug(TAG, "installOrUpdate: code=" + ret);
            this.updateStatus(pkg, InstallStatus.forError(pkg, ret), extras);
        }
    }

    /**
     * Reports the status to DistributionManager first, then sends code 1 with app, key, statusCode
     * and errorCode to every client when all is true, or only to the client whose key matches.
     */
    private void notifyLoadResult(String pkg, boolean all, int key, InstallStatus status, Bundle extras) {
        GameRuntimeLogger.debug(TAG, "notifyLoadResult: pkg=" + pkg + ", status:=" + status);
        int statusCode = status.statusCode;
        int errorCode = status.errorCode;
        PackageUpdateInfo pui = PackageUpdateInfo.parse(pkg);
        DistributionManager.getInstance().notifyStatusChanged(pui, statusCode, errorCode, extras);
        SparseArray<Messenger> list = this.snapshotMessengers(pkg);
        Bundle data = new Bundle();

        for (int i = 0; i < list.size(); ++i) {
            if (all || key == list.keyAt(i)) {
                Messenger messenger = list.valueAt(i);

                try {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    data.putString("app", pkg);
                    data.putInt("key", list.keyAt(i));
                    data.putInt("statusCode", status.statusCode);
                    data.putInt("errorCode", status.errorCode);
                    // The Bundle travels in msg.obj here, while preview and progress messages use
                    // setData.
                    msg.obj = data;
                    messenger.send(msg);
                } catch (RemoteException ex) {
                    GameRuntimeLogger.error(TAG, "send result", ex);
                }
            }
        }

        // Status 1 is the only in-progress code, so any other result clears the task entry and a
        // later submitTask starts a new task.
        if (!this.isInProgress(status.statusCode)) {
            this.tasks.remove(pkg);
        }

    }

    /**
     * A null info is still sent but does not replace a cached one. Code 2 carries app, key and the
     * Parcelable info to all clients, or only to the one whose key matches.
     */
    private void notifyPreviewInfo(String pkg, boolean all, int key, PreviewInfo info) {
        GameRuntimeLogger.debug(TAG, "notifyPreviewInfo: pkg=" + pkg + ", previewInfo=" + info);
        if (info != null) {
            this.previewInfos.put(pkg, info);
        }

        SparseArray<Messenger> list = this.snapshotMessengers(pkg);
        Bundle data = new Bundle();

        for (int i = 0; i < list.size(); ++i) {
            if (all || key == list.keyAt(i)) {
                Messenger messenger = list.valueAt(i);

                try {
                    data.putString("app", pkg);
                    data.putParcelable("previewInfo", info);
                    data.putInt("key", list.keyAt(i));
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.setData(data);
                    messenger.send(msg);
                } catch (RemoteException ex) {
                    GameRuntimeLogger.error(TAG, "send previewInfo", ex);
                }
            }
        }

    }

    /**
     * Every status change is stored and then sent to all clients of the package.
     */
    private void updateStatus(String pkg, InstallStatus status, Bundle extras) {
        this.statuses.put(pkg, status);
        this.notifyLoadResult(pkg, true, 0, status, extras);
    }

    /**
     * Seeds status 1 if none exists and notifies DistributionManager on every request, including
     * repeated ones. A task is created only when none exists, so repeated requests share it and
     * keep the first request's extras. A rejected submission removes both the task and the status,
     * leaving the package as if it had never been requested.
     */
    private void submitTask(String pkg, Bundle extras) {
        if (!this.statuses.containsKey(pkg)) {
            this.statuses.put(pkg, new InstallStatus(1));
        }

        PackageUpdateInfo pui = PackageUpdateInfo.parse(pkg);
        DistributionManager.getInstance().notifyFinished(pui, extras);
        InstallTask task = this.tasks.get(pkg);
        if (task == null) {
            this.statuses.put(pkg, new InstallStatus(1));
            task = new InstallTask(pkg, extras);
            this.tasks.put(pkg, task);
            try {
                // The future is kept so that cancel can interrupt the running install.
                task.future = this.executor.submit(task);
            } catch (RejectedExecutionException ex) {
                this.tasks.remove(pkg);
                this.statuses.remove(pkg);
            }
        }

    }

    /**
     * Called during a download, off the main thread. Sends code 3 with the current and total
     * length to every registered client of the package, with no key filter.
     */
    @Override
    public void onProgress(String pkg, long currentLength, long fileLength) {
        SparseArray<Messenger> list = this.snapshotMessengers(pkg);
        Bundle data = new Bundle();

        for (int i = 0; i < list.size(); ++i) {
            Messenger messenger = list.valueAt(i);

            try {
                Message msg = Message.obtain();
                msg.what = 3;
                data.putString("app", pkg);
                data.putInt("key", list.keyAt(i));
                data.putLong("current_length", currentLength);
                data.putLong("file_length", fileLength);
                msg.setData(data);
                messenger.send(msg);
            } catch (RemoteException ex) {
                GameRuntimeLogger.error("DistributionService", "onProcess:", ex);
            }
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every binding client gets the same Messenger, so all requests go to the one main-thread
        // handler.
        return this.messenger.getBinder();
    }

    @Override
    public void onCreate() {
        GameRuntimeLogger.debug("DistributionService", "Service start");
        // queryStatus and install both use installer. Binding, and so any request, comes only
        // after onCreate.
        this.installer = GameInstaller.getInstance();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // shutdown lets queued and running tasks finish but accepts no new ones. Later submissions
        // are rejected, and submitTask rolls them back.
        this.executor.shutdown();
        super.onDestroy();
    }

    private boolean isInProgress(int statusCode) {
        return statusCode == 1;
    }

    /**
     * Pairs a status code and an error code (-1 when there is none) with the elapsed-realtime
     * moment of creation, which isRecent measures against.
     */
    public static class InstallStatus {
        int statusCode;
        int errorCode;
        long timestamp;

        /**
         * If the package is cached and the code is neither 111 nor 109, the result is status 5
         * with that error code. Otherwise code 114 gives status 114 and any other code gives
         * status 2. Example: error 120 gives (5, 120) for a cached package and (2, 120) for an
         * uncached one.
         */
        public static InstallStatus forError(String pkg, int errorCode) {
            boolean isPackageCached = CacheManager.getInstance(AppContextHolder.getContext()).isCached(pkg);
            if (isPackageCached && errorCode != 111 && errorCode != 109) {
                return new InstallStatus(5, errorCode);
            } else {
                return errorCode == 114 ? new InstallStatus(114, errorCode) : new InstallStatus(2, errorCode);
            }
        }

        private InstallStatus(int statusCode) {
            this(statusCode, -1);
        }

        private InstallStatus(int statusCode, int errorCode) {
            this.statusCode = statusCode;
            this.errorCode = errorCode;
            // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
            // the two-minute window is measured reliably.
            this.timestamp = SystemClock.elapsedRealtime();
        }

        // 状态在两分钟内有效
        private boolean isRecent() {
            return SystemClock.elapsedRealtime() - this.timestamp <= 120000L;
        }

        @Override
        public String toString() {
            return "InstallStatus(" + "statusCode=" + this.statusCode + ", " + "errorCode=" + this.errorCode + ", " + "time=" + this.timestamp + ")";
        }
    }

    /**
     * An inner class, so run and cancel call back into the enclosing service's install and
     * updateStatus.
     */
    private class InstallTask implements Runnable {
        final String pkg;
        final Bundle extras;
        Future<?> future;

        public InstallTask(String pkg, Bundle extras) {
            this.pkg = pkg;
            // A null extras is replaced so that updateStatus and DistributionManager always
            // receive a Bundle.
            if (extras == null) {
                this.extras = new Bundle();
            } else {
                this.extras = extras;
            }

        }

        public void cancel() {
            // Clients are told only when the future was actually cancelled; a task that has
            // already finished keeps its last reported status.
            if (this.future != null && this.future.cancel(true)) {
                GameDistributionService.this.updateStatus(this.pkg, new InstallStatus(5), this.extras);
            }

        }

        @Override
        public void run() {
            GameDistributionService.this.install(this.pkg, this.extras);
        }
    }
}
