/*
 * Bridges webview core status events and core update events into the caller's TBLSdkInitCallback
 * and ready Runnable, and tracks readiness in coreReady. An init failure can start a CoreUpdater,
 * and a failed update with certain status codes restarts that same updater. The updater is shared
 * with startUpdate, so at most one is created. delegateError passes a raw error code to a new
 * UpdateErrorHandler that reports back to this object as its status listener.
 */
package com.oplus.tbl.webview.sdk;

import app.core.GameRuntimeLogger;

import android.content.Context;

import com.heytap.tbl.webkit.TBLSdk;

public class SdkDelegate implements UpdateErrorHandler.TblStatusListener, CoreUpdater.CoreUpdateListener {
    private Context context;
    private TBLSdk.TBLSdkInitCallback initCallback;
    private CoreUpdater updater;
    private Runnable readyAction;
    private boolean coreReady;
    private int retryCount;

    public SdkDelegate(Context context, TBLSdk.TBLSdkInitCallback initCallback, Runnable runnableReady) {
        this.context = context;
        this.initCallback = initCallback;
        this.readyAction = runnableReady;
    }

    @Override
    public void onInitCompleted() {
        GameRuntimeLogger.debug("TBLSdk.Delegate", "onTBLInitCompleted, mIsTBLReady is true");
        // The ready action runs before coreReady is set, so code it calls still sees isCoreReady()
        // return false.
        readyAction.run();
        coreReady = true;
    }

    private boolean shouldRetry(int statusCode) {
        return statusCode == 14 || statusCode == 13 || statusCode == 17 || statusCode == 24;
    }

    @Override
    public void onUpdateStarted() {
        GameRuntimeLogger.debug("TBLSdk.Delegate", "onTBLUpdateStarted");
    }

    @Override
    public void onUpdateProgress(int progress) {
    }

    @Override
    public void onUpdateCompleted() {
        GameRuntimeLogger.debug("TBLSdk.Delegate", "onTBLUpdateCompleted");
        coreReady = true;

        // notify user that is core ready
        if (initCallback != null) {
            initCallback.onCoreReady();
        }
    }

    @Override
    public void onUpdateFailed(int statusCode) {
        // retryCount is checked before the increment and is never reset, so a delegate retries at
        // most twice in its life. Failures at counts 0 and 1 restart the updater, and the third
        // reaches onInitError.
        if (retryCount < 2 && shouldRetry(statusCode)) {
            if (updater != null) {
                retryCount++;
                GameRuntimeLogger.error("TBLSdk.Delegate", "onTBLUpdateFailed, retry update: " + retryCount);
                updater.start();
                return;
            }
        }
        GameRuntimeLogger.error("TBLSdk.Delegate", "onTBLUpdateFailed");
        if (initCallback != null) {
            initCallback.onInitError(statusCode);
        }
    }

    @Override
    public void onDownloadFinished() {

    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onCoreLoaded() {

    }

    @Override
    public void onInitFailed(int statusCode) {
        GameRuntimeLogger.info("TBLSdk.Delegate", "onTBLInitFailed, error: " + statusCode);
        coreReady = false;

        // Status 12 is not forwarded to the callback, but it still clears coreReady.
        if (initCallback != null && statusCode != 12) {
            initCallback.onInitError(statusCode);
        }
        // Only the first qualifying failure creates and starts an updater. If one already exists,
        // from here or from startUpdate, nothing is started.
        if (updater == null && EnvUtils.isCustomCore()
                && statusCode == 2) {
            // Start updating the core
            updater = new CoreUpdater(this, context);
            updater.start();
        }
    }

    public void delegateError(int error) {
        // Each call builds a new handler bound to this delegate as its status listener.
        UpdateErrorHandler handler = new UpdateErrorHandler(this);
        handler.handleError(error);
    }

    public boolean isCoreReady() {
        return coreReady;
    }

    /**
     * Try to update core
     */
    public void startUpdate() {
        if (updater == null) {
            updater = new CoreUpdater(this, context);
        }
        updater.start();
    }

}
