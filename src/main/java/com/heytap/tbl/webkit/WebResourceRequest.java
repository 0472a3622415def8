package com.heytap.tbl.webkit;

/**
 * A request of a TBL WebView page, as handed to WebViewClient.shouldInterceptRequest.
 */
public interface WebResourceRequest extends android.webkit.WebResourceRequest {
}
