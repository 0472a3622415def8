/*
 * Exposes two methods that page JavaScript can call. Each forwards a fixed action name, together
 * with the current progressEnabled flag, to HybridHelper.callSimpleAction with the stored
 * callback.
 */
package app.core;

import android.webkit.JavascriptInterface;

public class UserJsBridge {

    private HybridNativeBridge callback;
    /**
     * Read on every call, so a later setProgressEnabled affects all later JavaScript calls.
     */
    private boolean progressEnabled = false;

    public UserJsBridge(HybridNativeBridge callback) {
        this.callback = callback;
    }

    public void setProgressEnabled(boolean enabled) {
        this.progressEnabled = enabled;
    }

    /**
     * Methods marked with JavascriptInterface are invoked by the WebView on a background thread,
     * not the UI thread.
     */
    @JavascriptInterface
    public void dismissProgressBar() {
        HybridHelper.callSimpleAction(this.callback, "dismiss_progerss", this.progressEnabled);
    }

    @JavascriptInterface
    public void refreshPage() {
        HybridHelper.callSimpleAction(this.callback, "refresh_page", this.progressEnabled);
    }
}
