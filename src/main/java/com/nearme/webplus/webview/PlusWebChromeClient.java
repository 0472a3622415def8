/*
 * Connects WebView chrome events to a native bridge. File-chooser requests, progress, title and
 * window-close events are forwarded as HybridHelper actions, and JavaScript prompts are answered
 * synchronously by a string transform. The three openFileChooser overloads store a single-Uri
 * callback, while onShowFileChooser stores a Uri-array callback. Both then go through
 * launchFileChooser and are resolved by deliverFileResult when the bridge reports back.
 * setIsSafeUrl gates prompt handling and is passed along with the close action. Full-screen custom
 * views go to an optional FullScreenBridge, and the pending custom-view callback is kept so it can
 * be dismissed later.
 */
package com.nearme.webplus.webview;

import app.core.StringTransform;
import app.core.WebLogUtil;
import app.core.HybridHelper;
import app.core.ViewSwitcher;
import app.core.FullScreenBridge;
import app.core.HybridNativeBridge;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;

import com.heytap.tbl.webkit.JsPromptResult;
import com.heytap.tbl.webkit.WebChromeClient;
import com.heytap.tbl.webkit.WebView;

public class PlusWebChromeClient extends WebChromeClient {
    private ValueCallback<Uri> fileUploadCallback;
    private HybridNativeBridge hybridApp;
    /**
     * Defaults to false, so every prompt is cancelled until setIsSafeUrl(true) is called.
     */
    private boolean isSafeUrl = false;
    private StringTransform jsHandler;

    private FullScreenBridge customViewHandler;

    public void setIsSafeUrl(boolean enabled) {
        this.isSafeUrl = enabled;
    }
    public PlusWebChromeClient(HybridNativeBridge hybridApp, StringTransform hdl) {
        this.hybridApp = hybridApp;
        this.jsHandler = hdl;
    }
    public PlusWebChromeClient(HybridNativeBridge hybridApp, StringTransform hdl, FullScreenBridge customViewHandler) {
        this(hybridApp, hdl);
        this.customViewHandler = customViewHandler;
    }

    /**
     * Resolves whichever chooser callback is pending, checking the single-Uri one first. The array
     * callback receives a one-element array, or null when nothing was chosen. Each field is
     * cleared after use, so a stored callback receives at most one value.
     */
    private void deliverFileResult(Uri uri) {
        if (fileUploadCallback != null) {
            if (uri == null) {
                fileUploadCallback.onReceiveValue(null);
            } else {
                fileUploadCallback.onReceiveValue(uri);
            }
            fileUploadCallback = null;
        }
        else if (filePathCallback != null) {
            if (uri == null) {
                filePathCallback.onReceiveValue(null);
            } else {
                filePathCallback.onReceiveValue(new Uri[]{uri});
            }
            filePathCallback = null;
        }
    }

    private void launchFileChooser() {
        com.nearme.webplus.ResultCallback resultHandler = new com.nearme.webplus.ResultCallback() {
            @Override
            public void onResult(Object data) {
                deliverFileResult((Uri) data);
            }
        };
        // The bridge's result is cast to Uri in deliverFileResult, so the "open_filechooser"
        // action must report a Uri or null.
        HybridHelper.callAction(hybridApp, "open_filechooser", resultHandler, null, null, null, null, true);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        fileUploadCallback = uploadFile;
        launchFileChooser();
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
        fileUploadCallback = uploadFile;
        launchFileChooser();
    }
    public void openFileChooser(ValueCallback<Uri> uploadFile) {
        fileUploadCallback = uploadFile;
        launchFileChooser();
    }

    private ValueCallback<Uri[]> filePathCallback;

    @Override
    public boolean onShowFileChooser(final WebView webView, ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;
        launchFileChooser();
        // Returning true tells the WebView that the chooser is handled here, so filePathCallback
        // must later be answered through deliverFileResult.
        return true;
    }

    @Override
    public void onProgressChanged(com.heytap.tbl.webkit.WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // The progress value is boxed and passed in the data slot that onReceivedTitle uses for
        // the title.
        HybridHelper.callAction(hybridApp, "progress_changed", null, null, null, Integer.valueOf(progress), null, true);
    }

    @Override
    public void onReceivedTitle(com.heytap.tbl.webkit.WebView webView, String title) {
        HybridHelper.callAction(hybridApp, "receive_title", null, null, null, title, null, true);
    }

    @Override
    public void onCloseWindow(WebView webView) {
        // Passes isSafeUrl as the final flag, where the other actions here pass true.
        HybridHelper.callSimpleAction(hybridApp, "close_page", isSafeUrl);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String msg, String defaultValue, JsPromptResult result) {
        // Always returns true, so WebView never shows its own prompt dialog. When isSafeUrl is
        // false or no transform exists, result is cancelled.
        WebLogUtil.debug("SafeHostWhiteList", "call onJsPrompt, isSafeUrl = " + isSafeUrl + ", url = " + url + ", msg = " + msg + ", defaultValue = " + defaultValue);
        if (isSafeUrl) {
            // A view that is itself a StringTransform takes precedence over the constructor's
            // jsHandler. Its transformed text becomes the prompt's return value in JavaScript.
            if (view instanceof StringTransform) {
                result.confirm(((StringTransform) view).transform(msg));
            } else if (jsHandler != null) {
                result.confirm(jsHandler.transform(msg));
            } else {
                result.cancel();
            }
        } else {
            result.cancel();
        }
        return true;
    }


    private WebChromeClient.CustomViewCallback currentCallback = null;

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // When a callback is already held, this call only dismisses that earlier view and does not
        // attach the new one. Otherwise the view is attached only if a handler was supplied.
        if (currentCallback != null) {
            currentCallback.onCustomViewHidden();
            currentCallback = null;
        } else if (customViewHandler != null) {
            customViewHandler.attach(view);
            currentCallback = callback;
            customViewHandler.setEnabledState(true);
        }
    }

    @Override
    public void onHideCustomView() {
        if (currentCallback != null) {
            currentCallback.onCustomViewHidden();
            currentCallback = null;
        }

        // Reset and disabling run only when the handler is also a ViewSwitcher.
        if (customViewHandler != null && customViewHandler instanceof ViewSwitcher) {
            customViewHandler.reset();
            customViewHandler.setEnabledState(false);
        }
    }
}
