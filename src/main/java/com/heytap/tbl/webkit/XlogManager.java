/*
 * Returns a logging manager: in system mode, a fresh instance of this class whose hook, mode and
 * functor setters do nothing; otherwise, the instance supplied by the TBL provider.
 */
package com.heytap.tbl.webkit;

public class XlogManager {
    public static XlogManager getInstance() {
        if (TBLSdk.isUsingSystemWebView()) {
            return new XlogManager();
        }
        return WebViewFactory.getProvider().getXlogManager();
    }

    public void setLogHook(ILogHook logHook) {

    }

    public void onDebugModeChanged(boolean isDebug, boolean isDebugXlog) {

    }

    public void onBrowserBackground() {

    }

    public void onBrowserForeground() {

    }

    public void setXlogSyncFlushFunctor(long xlogSyncFlushFunctor) {

    }

    public void setXlogWriteFunctor(long xlogWriteFunctor) {

    }

    /**
     * Both debugging setters toggle the static platform WebContents debugging switch, which
     * affects every WebView in the process.
     */
    public void setXlogDebugging(boolean debugging) {
        WebView.setWebContentsDebuggingEnabled(debugging);
    }

    public void setXLogVDebugging(boolean debugging) {
        WebView.setWebContentsDebuggingEnabled(debugging);
    }
}
