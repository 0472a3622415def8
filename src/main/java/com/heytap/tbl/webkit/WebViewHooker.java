/*
 * Replaces the platform's WebView provider with the TBL provider by writing the hidden static
 * sProviderInstance field of android.webkit.WebViewFactory, and records the outcome in TBLSdk. The
 * hook is tried once per process: the first call decides the result and every later call returns
 * it. The time taken by the hook and by the class preload is logged, and reported through
 * EventReporter on success.
 */
package com.heytap.tbl.webkit;

import android.os.SystemClock;

import app.core.GameRuntimeLogger;
import com.oplus.tbl.webview.sdk.WebViewRollback;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import app.report.EventReporter;

class WebViewHooker {

    private final static AtomicBoolean hookStarted = new AtomicBoolean();

    private static volatile boolean hookSucceeded = false;

    /**
     * ignoreTBLCheck skips the readiness check. An early return for a not-ready SDK leaves
     * hookStarted set, so later calls also return false, and it skips timing and reporting.
     */
    private static boolean hookProvider(boolean ignoreTBLCheck) {
        long startTime = SystemClock.elapsedRealtime();

        // getAndSet marks the attempt before any work, so even a failed first attempt is never
        // repeated.
        if (hookStarted.getAndSet(true)) {
            GameRuntimeLogger.debug("TBLSdk.WebViewUtil", "Hook provider already started");
            return hookSucceeded;
        }

        boolean isProviderSet = false;
        try {
            if (!ignoreTBLCheck && !isTblReady()) {
                hookSucceeded = false;
                return hookSucceeded;
            }

            WebViewFactoryProvider TBLWebViewProvider = WebViewFactory.getProvider();
            // From here on, a failure must roll back the created provider.
            isProviderSet = true;

            throwIfCheckCancelled();
            Field field = android.webkit.WebViewFactory.class.getDeclaredField("sProviderInstance");
            field.setAccessible(true);
            throwIfCheckCancelled();
            Object o = field.get(null);
            // An existing system provider is only logged; it is still overwritten below.
            if (o != null) {
                GameRuntimeLogger.warn("TBLSdk.WebViewUtil", "Sys WebView already launched");
            }

            field.set(null, TBLWebViewProvider);
            TBLSdk.useSystemWebView(false);

            hookSucceeded = true;
            GameRuntimeLogger.info("TBLSdk.WebViewUtil", "Hook webview provider succeed");
        } catch (Exception e) {
            GameRuntimeLogger.error("TBLSdk.WebViewUtil", "Hook webview provider failed, " + e);
            // Any failure, including a cancelled check, switches the SDK to the system WebView and
            // records an init error.
            TBLSdk.useSystemWebView(true);
            TBLSdk.sdkInitError(12);
            if (isProviderSet) {
                WebViewRollback.resetWebViewProvider();
            }
        }

        long timespan = SystemClock.elapsedRealtime() - startTime;
        GameRuntimeLogger.debug("TBLSdk.WebViewUtil", "Time of hook webview provider: " + timespan + " ms, result: " + hookSucceeded);

        if (hookSucceeded) {
            EventReporter.report(11, String.valueOf(timespan));
        }

        return hookSucceeded;
    }

    public static boolean tryHookWebView(boolean ignoreTBLCheck) {
        // The class lock makes a second caller wait for the first attempt to finish, so it reads
        // the final hookSucceeded value rather than the initial false.
        synchronized (WebViewHooker.class) {
            return hookProvider(ignoreTBLCheck);
        }
    }

    public static boolean preloadTblClass() {
        long startTime = SystemClock.elapsedRealtime();

        boolean isSuccess = true;
        try {
            // Preload the TBL WebView provider class
            WebViewFactory.getWebViewProviderClass();
        } catch (Exception e) {
            isSuccess = false;
            GameRuntimeLogger.error("TBLSdk.WebViewUtil", "tryLoadTBLClass exception: " + e);
        }

        long timespan = SystemClock.elapsedRealtime() - startTime;
        GameRuntimeLogger.debug("TBLSdk.WebViewUtil", "Time of pre load TBL class: " + timespan + " ms, result; " + isSuccess);

        if (isSuccess) {
            EventReporter.report(10, String.valueOf(timespan));
        }

        return isSuccess;
    }

    /**
     * Called between reflection steps, so a cancelled check task aborts the hook through the catch
     * path.
     */
    private static void throwIfCheckCancelled() {
        if (TBLSdk.isCheckTaskCancelled()) {
            throw new RuntimeException("Check task timeout, stop hook");
        }
    }

    private static boolean isTblReady() {
        // Not ready when the SDK is already on the system WebView, or when the core is not ready
        // and canUseTBLWebView is also false.
        if (TBLSdk.isUsingSystemWebView() || (!TBLSdk.isCoreReady() && !TBLSdk.canUseTBLWebView())) {
            GameRuntimeLogger.info("TBLSdk.WebViewUtil", "TBL WebView is not ready");
            return false;
        }
        return true;
    }
}
