/*
 * Sets up a downloadable WebView core for the app, decides when to fall back to the system
 * WebView, and relays readiness, errors and completion to a caller callback on the main thread.
 * initTBLEnvironment must run first: it records the context, the callback and the process name,
 * then for the main or a secondary process creates an SdkDelegate and starts a background
 * AsyncTask that checks the core files. That task sets coreReady, releases checkLatch and may then
 * hook and pre-init the WebView; isCoreReady waits up to 300 ms on the latch. Core updates
 * requested through setTBLApkPath or setTBLApkUrl wait on updateLatch on a worker thread before
 * the delegate is asked to update. All state is static and shared between threads.
 */
package com.heytap.tbl.webkit;

import static com.heytap.tbl.webkit.TBLStatusCode.STATUS_APPLICATION_CONTEXT_NULL;
import static com.heytap.tbl.webkit.TBLStatusCode.STATUS_CORE_CHECK_TIMEOUT;
import static com.heytap.tbl.webkit.TBLStatusCode.STATUS_GET_PROCESS_NAME_FAILED;
import static com.heytap.tbl.webkit.TBLStatusCode.STATUS_HOOK_PROVIDER_FAILED;
import static com.heytap.tbl.webkit.TBLStatusCode.STATUS_INCOMPLETE_LIBRARY;
import static com.heytap.tbl.webkit.TBLStatusCode.STATUS_MATCH;
import static com.heytap.tbl.webkit.TBLStatusCode.STATUS_NOT_FOUND;
import static com.heytap.tbl.webkit.TBLStatusCode.STATUS_PRE_LOAD_CLASS_FAILED;
import static com.heytap.tbl.webkit.TBLStatusCode.STATUS_RUNTIME_MISMATCH;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.heytap.tbl.webkit.log.ILog;
import com.nearme.play.log.Logger;
import com.oplus.tbl.webview.sdk.AppContext;
import com.oplus.tbl.webview.sdk.CoreStatus;
import com.oplus.tbl.webview.sdk.EnvUtils;
import app.core.GameRuntimeLogger;
import com.oplus.tbl.webview.sdk.SdkDelegate;
import com.oplus.tbl.webview.sdk.SdkVersion;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.report.EventReporter;

public class TBLSdk {
    private static final String TAG = "TBLSdk";
    /**
     * Set only by the shared-mode init overload; when true, startCoreLoading does nothing and
     * isCoreReady checks status synchronously through tryCoreReady instead of waiting on the check
     * task.
     */
    private static boolean sharedMode = false;

    /**
     * Caller's callback; it is only invoked from Runnables posted to mainHandler, so its events
     * always arrive on the main thread.
     */
    private static TBLSdkInitCallback initCallback;

    private static Context appContext;
    /**
     * Assigned only in startCoreLoading, so it stays null in shared mode, when the system WebView
     * is forced, or in a process that never starts loading; canUseTBLWebView and postCoreUpdate
     * null-check it.
     */
    private static SdkDelegate tblCore;
    /**
     * Sticky: nothing here resets it once set.
     */
    private static volatile boolean forceSystemWebView;
    private static volatile boolean usingSystemWebView;
    /**
     * Set only after the core check matched and the TBL classes preloaded, or by tryCoreReady in
     * shared mode; never reset here.
     */
    private static volatile boolean coreReady;
    /**
     * Stops core loading from starting twice when initTBLEnvironment runs again or when the
     * empty-process-name path has already started it.
     */
    private static volatile boolean coreInitStarted;
    private static volatile boolean preInitDisabled;
    private static volatile boolean preInitStarted;
    /**
     * May be preset through setUseWebViewProcessName before init; otherwise filled in during init.
     * startCoreUpdate refuses to run while it is empty.
     */
    private static volatile String processName;
    /**
     * When true, checkCoreStatus only refreshes the version from the directory, and onPostExecute
     * reports failures itself instead of through the delegate.
     */
    private static volatile boolean secondaryProcess;
    // Runtime mismatch error held back so that a following core ready is swallowed
    private static int pendingErrorCode;

    /**
     * time consume of core init and core update
     */
    private static volatile long startTime;
    /**
     * Stays zero until an update is requested; onCoreReady logs and reports the update time only
     * when it is positive.
     */
    private static volatile long updateStartTime;

    /**
     * Count of one, released by the delegate's update runnable or by onInitError; the update
     * worker thread blocks on it before asking the delegate to update.
     */
    private static CountDownLatch updateLatch;
    /**
     * Count of one, released by the check task; waitForCheckCompletion waits on it.
     */
    private static CountDownLatch checkLatch;

    private static ILog logHook;

    /**
     * Kept so that waitForCheckCompletion can cancel it on timeout and so that the task can test
     * isCancelled before releasing checkLatch.
     */
    @SuppressLint("NoAndroidAsyncTaskCheck")
    private static AsyncTask<Void, Void, Integer> checkTask;

    /**
     * Main Thread Handler
     */
    private static Handler mainHandler;

    static {
        // Bound to the main looper; every callback delivery and every core update request is
        // posted through it.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * SDK-side callback handed to SdkDelegate and also invoked directly by sdkCoreReady,
     * sdkInitError and sdkInitFinish; it adds timing logs and event reports, then forwards to the
     * main-thread posting methods.
     */
    private static TBLSdkInitCallback internalCallback = new TBLSdkInitCallback() {
        @Override
        public void onCoreReady() {
            dispatchCoreReady();

            if (updateStartTime > 0) {
                long elapseUpdate = SystemClock.elapsedRealtime() - updateStartTime;
                GameRuntimeLogger.info(TAG, "Time of core update: " + elapseUpdate + " ms");
                EventReporter.report(1, String.valueOf(elapseUpdate));
            }
        }

        @Override
        public void onInitError(int statusCode) {
            // Releasing updateLatch first keeps a pending update worker thread from blocking
            // forever after an init failure.
            countDownLatch(updateLatch);

            notifyInitError(statusCode);

            EventReporter.report(8, String.valueOf(statusCode));
        }

        @Override
        public void onInitFinish() {
            // startTime is set in initTBLEnvironment, so this measures from that call.
            long elapseInit = SystemClock.elapsedRealtime() - startTime;
            GameRuntimeLogger.info(TAG, "Time of init finish: " + elapseInit + " ms");

            notifyInitFinish();

            EventReporter.report(2, String.valueOf(elapseInit));
        }
    };

    static void dispatchCoreReady() {
        postCoreReady();
    }

    /**
     * Return current sdk core ready
     *
     * @return whether TBLWebView ready to use
     */
    public static boolean canUseTBLWebView() {
        // False until startCoreLoading has created the delegate and the delegate reports ready.
        return tblCore != null && tblCore.isCoreReady();
    }

    /**
     * Disable pre-init of webview
     */
    public static void disablePreInit() {
        // The check task reads this flag only after the core is ready, so it must be set before
        // that point to affect the current check.
        preInitDisabled = true;
    }

    /**
     * Force to use system webview
     */
    public static void forceUseSystemWebView() {
        // initTBLEnvironment reads this before any core setup, so it must be called before init to
        // skip the core entirely.
        forceSystemWebView = true;
    }

    public static int getCoreVersion() {
        return EnvUtils.getCurrentVersionCode();
    }

    /**
     * Return latest core version code
     *
     * @return core version code
     */
    public static int getLatestCoreVersion() {
        if (EnvUtils.hasCoreUpdateFlag()) {
            return EnvUtils.getSavedVersionCode();
        } else {
            return getCoreVersion();
        }
    }

    public static ILog getLogHook() {
        return logHook;
    }

    /**
     * Return tbl_sdk version
     *
     * @return tbl_sdk version
     */
    public static String getSdkVersion() {
        return SdkVersion.getVersion();
    }

    /**
     * Initialize TBL environment, optionally in shared mode.
     *
     * @param application  Application
     * @param callback     TBLSdkInitCallback
     * @param isSharedMode boolean, if true, use shared mode
     */
    public static void initTBLEnvironment(Application application, TBLSdkInitCallback callback, boolean isSharedMode) {
        // The flag also makes startCoreLoading return early, so no delegate or check task is
        // created and readiness is checked lazily by isCoreReady.
        if (isSharedMode) {
            GameRuntimeLogger.info(TAG, "Enable Shared Mode");
            sharedMode = true;
            EnvUtils.markLoadFailed();
        }
        initTBLEnvironment(application, callback);
    }

    /**
     * Return whether the runtime is 64 bit
     *
     * @return true for 64 bit, false for 32 bit, or null if unknown
     */
    public static Boolean is64BitRuntime() {
        return EnvUtils.is64Bit();
    }

    public static boolean isCheckTaskCancelled() {
        // False before any check task has been created.
        return checkTask != null && checkTask.isCancelled();
    }

    /**
     * Return current core ready status
     *
     * @return whether core had ready
     */
    public static boolean isCoreReady() {
        // Shared mode re-checks on each call until ready. Otherwise the caller blocks for up to
        // 300 ms on checkLatch, and may get false after a timeout even if the core becomes ready
        // later.
        if (sharedMode) {
            return tryCoreReady();
        } else {
            waitForCheckCompletion();
            return coreReady;
        }
    }

    /**
     * Return whether set to force using system WebView
     *
     * @return whether set to force using system WebView
     */
    public static boolean isForceUseSystemWebView() {
        return forceSystemWebView;
    }

    public static boolean isUsingSystemWebView() {
        // A forced system WebView wins over useSystemWebView(false).
        return usingSystemWebView || isForceUseSystemWebView();
    }

    static void notifyInitFinish() {
        postInitFinish();
    }

    static void notifyCoreUpdate() {
        postCoreUpdate();
    }

    /**
     * Invoke startCoreLoading, checking the core status in background
     */
    private static void startCoreLoading() {
        if (sharedMode) {
            return;
        }
        // Skipped once the core is ready, so a repeated init does not rebuild the delegate or the
        // latches. The latches are created before the delegate and the check task, so both find
        // them already set.
        if (!coreReady) {
            checkLatch = new CountDownLatch(1);
            updateLatch = new CountDownLatch(1);
            Runnable updateCallback = () -> countDownLatch(updateLatch);

            // The delegate receives internalCallback for readiness and errors, and the runnable
            // that releases updateLatch.
            tblCore = new SdkDelegate(appContext, internalCallback, updateCallback);

            startCoreCheck();
        }
    }

    /**
     * Check the core files status
     *
     * @return TBL Sdk status code
     */
    private static int checkCoreStatus() {
        // Secondary process only check tbl core version
        if (secondaryProcess) {
            if (EnvUtils.refreshVersionFromDir()) {
                return STATUS_MATCH;
            } else {
                return STATUS_NOT_FOUND;
            }
        }

        // If applying the pending update fails, it falls through to the normal directory and file
        // checks instead of returning an error.
        if (EnvUtils.hasCoreUpdateFlag()) {
            if (EnvUtils.applyPendingUpdate()) {
                return STATUS_MATCH;
            }
        }

        // Check core directory and core files
        if (!EnvUtils.checkSavedCoreDir()) {
            // A missing directory is reported before file verification; only
            // STATUS_INCOMPLETE_LIBRARY later triggers clearCore in the check task.
            GameRuntimeLogger.error(TAG, "Core path not exists!");
            return STATUS_NOT_FOUND;
        } else if (!EnvUtils.verifyCurrentCore()) {
            GameRuntimeLogger.error(TAG, "Core file incomplete, check status failed!");
            return STATUS_INCOMPLETE_LIBRARY;
        }

        return STATUS_MATCH;
    }

    private static void updatePreInitFlag() {
        if (preInitDisabled) {
            return;
        }

        // A quick app turns pre-init off; the early return means an explicit disablePreInit is
        // never overridden back to false.
        preInitDisabled = EnvUtils.isQuickApp();
    }

    @SuppressLint("NoAndroidAsyncTaskCheck")
    private static void startCoreCheck() {
        // Background check. checkLatch is released right after coreReady is set, or at once when
        // preloadTblClass fails, so isCoreReady callers do not wait for the slower hook and
        // pre-init.
        checkTask = new AsyncTask<Void, Void, Integer>() {

            @Override
            protected Integer doInBackground(Void... voids) {
                // Runs on the AsyncTask worker thread; the logged time is measured from
                // initTBLEnvironment.
                int resultCode = checkCoreStatus();
                GameRuntimeLogger.debug(TAG, "Time of checkCoreStatusInternal: " + (SystemClock.elapsedRealtime() - startTime) + " ms");
                if (resultCode == STATUS_MATCH) {
                    // On preload failure the latch is still released so waiters stop blocking,
                    // unless the task was cancelled, in which case the waiter has already given up
                    // and reported STATUS_CORE_CHECK_TIMEOUT.
                    if (!WebViewHooker.preloadTblClass()) {
                        if (!isCheckTaskCancelled()) {
                            countDownLatch(checkLatch);
                        }
                        return STATUS_PRE_LOAD_CLASS_FAILED;
                    }
                    // Cancelled after a timeout: coreReady stays false and no ready event follows
                    // the timeout error already sent.
                    if (isCheckTaskCancelled()) {
                        return STATUS_PRE_LOAD_CLASS_FAILED;
                    }
                    // coreReady is written before the latch is released, so a thread woken by the
                    // latch reads true; sdkCoreReady posts the ready event to the caller.
                    coreReady = true;
                    sdkCoreReady();
                    if (!isCheckTaskCancelled()) {
                        countDownLatch(checkLatch);
                    }
                    // Hook and pre-init run after the latch release, so they lengthen only the
                    // task, not the isCoreReady wait. A hook failure replaces the result with
                    // STATUS_HOOK_PROVIDER_FAILED even though coreReady is already true.
                    if (!preInitDisabled) {
                        if (WebViewHooker.tryHookWebView(true)) {
                            preInit(true);
                        } else {
                            resultCode = STATUS_HOOK_PROVIDER_FAILED;
                        }
                    }
                } else {
                    if (!isCheckTaskCancelled()) {
                        countDownLatch(checkLatch);
                    }
                }

                // STATUS_NOT_FOUND leaves the files alone; only an incomplete core is cleared.
                if (resultCode == STATUS_INCOMPLETE_LIBRARY) {
                    GameRuntimeLogger.error(TAG, "Core files incomplete, will clear");
                    // Clean up incomplete core files
                    EnvUtils.clearCore();
                }

                return resultCode;
            }

            @Override
            protected void onPostExecute(Integer checkStatus) {
                // Runs on the main thread and, per AsyncTask, not at all for a cancelled task. A
                // secondary process reports only non-match statuses itself; otherwise every
                // status, STATUS_MATCH included, goes to the delegate.
                if (secondaryProcess) {
                    if (checkStatus != STATUS_MATCH) {
                        sdkInitError(checkStatus);
                    }
                } else if (tblCore != null) {
                    tblCore.delegateError(checkStatus);
                }
            }

            @Override
            protected void onCancelled(Integer checkStatus) {
                GameRuntimeLogger.debug(TAG, "Check task was cancelled for time out: " + checkStatus);
            }
        }.execute();
    }

    /**
     * synchronized only serialises the post calls; the Runnable itself runs later on the main
     * looper.
     */
    private static synchronized void postCoreReady() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // postInitError stores STATUS_RUNTIME_MISMATCH instead of reporting it; the next
                // ready event clears it and is dropped. Example: error 8 posted, then ready
                // posted, so pendingErrorCode becomes 8, the ready event resets it to 0, and the
                // caller hears neither; a second ready event would be delivered.
                if (pendingErrorCode == STATUS_RUNTIME_MISMATCH) {
                    pendingErrorCode = 0;
                } else if (initCallback != null) {
                    initCallback.onCoreReady();
                }
            }
        });
    }

    public static void sdkCoreReady() {
        // Called from the check task's worker thread, or from tryCoreReady on the caller's thread
        // in shared mode.
        long elapseInit = SystemClock.elapsedRealtime() - startTime;
        GameRuntimeLogger.info(TAG, "Time of core ready: " + elapseInit + " ms");
        if (internalCallback != null) {
            internalCallback.onCoreReady();
        }

        EventReporter.report(0, String.valueOf(elapseInit));
    }

    public static void sdkInitError(int statusCode) {
        if (internalCallback != null) {
            internalCallback.onInitError(statusCode);
        }
    }

    public static void sdkInitFinish() {
        if (internalCallback != null) {
            internalCallback.onInitFinish();
        }
    }

    /**
     * Set log hook
     *
     * @param hook for sdk logger output
     */
    public static void setLogHook(ILog hook) {
        logHook = hook;
    }

    /**
     * Set up tbl core file path and start update
     *
     * @param apkPath apk file path
     */
    public static void setTBLApkPath(String apkPath) {
        EnvUtils.setApkPath(apkPath);
        // The timestamp is set even when startCoreUpdate returned early, so any later core ready
        // event will still log an update time.
        startCoreUpdate();
        updateStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * Set up tbl core file url and start update
     *
     * @param apkUrl apk file url
     */
    public static void setTBLApkUrl(String apkUrl) {
        EnvUtils.setApkUrl(apkUrl);
        startCoreUpdate();
        updateStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * Set the process name of TBL Webview.
     *
     * @param processName name of process which will using tbl webview
     */
    public static void setUseWebViewProcessName(String processName) {
        // Must be set before initTBLEnvironment; a preset name skips getProcessName and is what
        // init uses to decide whether this is a secondary process.
        TBLSdk.processName = processName;
    }

    private static void postCoreUpdate() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // If core loading never ran in this process, the delegate is null and the update
                // request is dropped.
                if (tblCore != null) {
                    tblCore.startUpdate();
                }
            }
        });
    }

    private static synchronized void postInitFinish() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (initCallback != null) {
                    initCallback.onInitFinish();
                }
            }
        });
    }

    public static void useSystemWebView(boolean use) {
        // Calls with an unchanged value return without logging.
        if (usingSystemWebView == use) {
            return;
        }
        usingSystemWebView = use;
        GameRuntimeLogger.info(TAG, "useSystemWebView: " + use);
    }

    /**
     * Shared-mode check on the caller's thread, cached through coreReady. A non-match status
     * reports an error on every call until it matches; a hook failure returns false without
     * reporting anything.
     */
    private static boolean tryCoreReady() {
        if (coreReady) {
            return true;
        }
        int statusCode = CoreStatus.getCoreStatus();
        if (statusCode == STATUS_MATCH) {
            if (WebViewHooker.tryHookWebView(false)) {
                coreReady = true;
                sdkCoreReady();
                return true;
            } else {
                return false;
            }
        } else {
            sdkInitError(statusCode);
            return false;
        }
    }

    private static void waitForCheckCompletion() {
        try {
            if (checkLatch != null) {
                // Waits at most 300 ms. On timeout the task is cancelled with interruption and
                // STATUS_CORE_CHECK_TIMEOUT is reported; a cancelled task skips its latch release,
                // so later calls can time out again. With no latch (shared mode or before init) it
                // returns at once.
                if (!checkLatch.await(300, TimeUnit.MILLISECONDS)) {
                    GameRuntimeLogger.warn(TAG, "mCheckLatch await timeout");
                    if (checkTask != null) {
                        checkTask.cancel(true);
                    }
                    sdkInitError(STATUS_CORE_CHECK_TIMEOUT);
                }
            }
        } catch (Exception e) {
            GameRuntimeLogger.error(TAG, "waitForCheckCompletion exception: " + e);
        }
    }

    private static void startCoreUpdate() {
        // processName comes from init or setUseWebViewProcessName, and only the main process may
        // update.
        if (AppContext.isEmpty(processName)) {
            GameRuntimeLogger.error(TAG, "Must call initTBLEnvironment first");
            return;
        }
        if (!AppContext.isMainProcess(processName)) {
            GameRuntimeLogger.warn(TAG, "Only could update TBL core in main process");
            return;
        }
        // Each call gets its own thread, which quits after its single Runnable, so the unbounded
        // await below never blocks the main thread.
        final HandlerThread updateHandlerThread = new HandlerThread("tbl_update_thread");
        updateHandlerThread.start();
        final Handler updateHandler = new Handler(updateHandlerThread.getLooper());
        updateHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (updateLatch != null) {
                        // No timeout: it blocks until the delegate's update runnable or
                        // onInitError releases the latch; a null latch (loading never started)
                        // lets it proceed at once.
                        updateLatch.await();
                    }
                } catch (Exception e) {
                    GameRuntimeLogger.error(TAG, "waitForUpdateTBLCore exception: " + e);
                }
                // Hands the update back to the main thread, where postCoreUpdate calls the
                // delegate.
                notifyCoreUpdate();
                updateHandlerThread.quit();
            }
        });
    }

    /**
     * Sdk init WebView
     *
     * @param isBackground whether preInitWebView in background thread
     */
    static void preInit(boolean isBackground) {
        preInitWebView(isBackground);
    }

    private static void preInitWebView(boolean isBackground) {
        final long startPreInit = SystemClock.elapsedRealtime();
        // Only the first call proceeds; preInitStarted is never reset, so a failed pre-init is not
        // retried.
        if (preInitStarted) {
            GameRuntimeLogger.warn(TAG, "preInitTBLWebView already start");
            return;
        }
        preInitStarted = true;
        WebViewStartup.start(new StartupCallback() {
            @Override
            public void onFailure() {
                GameRuntimeLogger.error(TAG, "preInitTBLWebView fail");
            }

            @Override
            public void onSuccess() {
                GameRuntimeLogger.info(TAG, "preInitTBLWebView succ");
                GameRuntimeLogger.debug(TAG, "Time of preInitTBLWebView: " + (SystemClock.elapsedRealtime() - startPreInit) + " ms");
                // The log bridge is attached only after a successful pre-init, and only when a log
                // hook was supplied.
                if (logHook != null) {
                    LogBridge.attach();
                }
            }
        }, isBackground);
    }

    static void notifyInitError(int statusCode) {
        postInitError(statusCode);
    }

    /**
     * Null-tolerant, so callers need not know whether core loading created the latches.
     */
    private static void countDownLatch(CountDownLatch latch) {
        if (latch != null) {
            try {
                latch.countDown();
            } catch (Exception e) {
                GameRuntimeLogger.error(TAG, "Invoke countDown exception: " + e);
            }
        }
    }

    /**
     * Initiation the SDK environment
     *
     * @param application  Application
     * @param callback     TBLSdkInitCallback
     * @param logInterface hook ILog
     */
    public static void initTBLEnvironment(Application application, TBLSdkInitCallback callback, ILog logInterface) {
        // The hook is stored before the common init, which installs it into Logger.
        logHook = logInterface;
        TBLSdk.initTBLEnvironment(application, callback);
    }

    private static synchronized void postInitError(final int statusCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // STATUS_RUNTIME_MISMATCH is withheld here and paired with the next ready event in
                // postCoreReady.
                if (statusCode == STATUS_RUNTIME_MISMATCH) {
                    pendingErrorCode = statusCode;
                } else if (initCallback != null) {
                    initCallback.onInitError(statusCode);
                }
            }
        });
    }

    /**
     * Initiation the SDK environment
     *
     * @param application Application
     * @param callback    TBLSdkInitCallback
     */
    public static void initTBLEnvironment(Application application, TBLSdkInitCallback callback) {
        // logHook comes from setLogHook or the ILog overload, either of which must run before
        // this.
        if (logHook != null) {
            Logger.getInstance().setLoggerImpl(logHook);
        }
        GameRuntimeLogger.setDebug(AppContext.isDebuggable(application));

        GameRuntimeLogger.info(TAG, "Runtime Environment API:" + Build.VERSION.SDK_INT);
        GameRuntimeLogger.info(TAG, "TBL sdk info: eb1dc081_1.1.0.1");
        startTime = SystemClock.elapsedRealtime();
        initCallback = callback;
        TBLSdk.appContext = application;

        // Below API 21 the system WebView is always forced.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            forceUseSystemWebView();
        }

        // target ISA
        Boolean is64 = EnvUtils.is64Bit();
        // An unknown instruction set also forces the system WebView.
        if (is64 == null) {
            GameRuntimeLogger.error(TAG, "Failed to get target ISA, use sys WebView");
            forceUseSystemWebView();
        } else {
            GameRuntimeLogger.debug(TAG, "Target ISA is: " + (is64 ? "arm64" : "arm"));
        }

        // The forced branch skips context, process and core setup, and no callback fires from it.
        if (isForceUseSystemWebView()) {
            GameRuntimeLogger.warn(TAG, "Force to use system WebView");
        } else {
            if (appContext == null) {
                GameRuntimeLogger.error(TAG, "The Application Context is null!!!");
                sdkInitError(STATUS_APPLICATION_CONTEXT_NULL);
                return;
            }

            AppContext.init(appContext);

            // Only a preset name is tested here: neither the main process nor the WebView process
            // is flagged secondary. A name fetched now is classified only by the quick-app check
            // below.
            if (AppContext.isEmpty(processName)) {
                processName = AppContext.getProcessName();
            } else if (!AppContext.isMainProcess(processName) && !AppContext.isWebViewProcess(processName)) {
                secondaryProcess = true;
                GameRuntimeLogger.debug(TAG, "This is secondary process");
            }
            GameRuntimeLogger.info(TAG, "Current process name: " + processName);

            if (AppContext.isEmpty(processName)) {
                GameRuntimeLogger.error(TAG, "Failed to get process name!!!");
                // A single-process environment starts loading despite the missing name;
                // coreInitStarted then routes the branch below away from a second start.
                if (EnvUtils.isSingleProcess() && !coreInitStarted) {
                    coreInitStarted = true;
                    updatePreInitFlag();
                    startCoreLoading();
                } else {
                    sdkInitError(STATUS_GET_PROCESS_NAME_FAILED);
                }
            }

            if (!secondaryProcess && AppContext.isSubProcess(processName) && EnvUtils.isQuickApp()) {
                secondaryProcess = true;
            }

            // Reads as (not main and not secondary) or already started. Examples: the WebView
            // process hooks its class loader; the main process on the first call starts loading;
            // the main process on a repeated call only logs as an unknown process.
            if (!AppContext.isMainProcess(processName) && !secondaryProcess || coreInitStarted) {
                if (AppContext.isWebViewProcess(processName)) {
                    long hookStart = SystemClock.elapsedRealtime();
                    AppContext.hookClassLoader(appContext);
                    GameRuntimeLogger.info(TAG, "Time of hook classloader: " + (SystemClock.elapsedRealtime() - hookStart) + " ms");
                } else {
                    GameRuntimeLogger.debug(TAG, "Unknown process for sdk, do nothing!!!");
                }
            } else {
                coreInitStarted = true;
                updatePreInitFlag();
                startCoreLoading();
            }
        }
    }

    /**
     * Events arrive on the main thread; onInitError is never delivered for
     * STATUS_RUNTIME_MISMATCH, and a ready event that follows it is swallowed.
     */
    public interface TBLSdkInitCallback {

        void onCoreReady();

        void onInitError(int statusCode);

        void onInitFinish();
    }
}
