package com.heytap.tbl.webkit;

/**
 * Told when the WebView layer has been initialized. Hosts subclass it and set it with
 * WebView.setWebPerformanceClient.
 */
public class WebPerformanceClient {

    /**
     * Called once the TBL provider is in place: the current client hears both init callbacks.
     */
    static void onWebViewInit() {
        WebPerformanceClient client = WebViewFactory.getWebPerformanceClient();
        client.onWebViewInitCallback();
        client.onWebViewInitFinishedCallback();
    }

    public void onWebViewInitCallback() {
    }

    public void onWebViewInitFinishedCallback() {
    }
}
