package com.heytap.tbl.webkit;

import android.os.Handler;
import android.os.Looper;

/**
 * Starts the TBL WebView core ahead of the first WebView: the provider is created and its statics
 * touched, on a worker thread when asked to run in the background. The callback hears the result
 * on the main thread.
 */
final class WebViewStartup {

    private WebViewStartup() {
    }

    static void start(final StartupCallback callback, boolean background) {
        Runnable startup = new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    WebViewFactory.getProvider().getStatics();
                    ok = true;
                } catch (Throwable t) {
                    ok = false;
                }
                final boolean success = ok;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure();
                        }
                    }
                });
            }
        };
        if (background) {
            new Thread(startup, "tbl_webview_startup").start();
        } else {
            startup.run();
        }
    }
}
