package com.heytap.tbl.webkit;

import java.io.InputStream;
import java.util.Map;

/**
 * A response that a TBL WebView client returns for an intercepted request; the platform's
 * response type, so the platform WebView can load it as it is.
 */
public class WebResourceResponse extends android.webkit.WebResourceResponse {

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }

    public WebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase,
                               Map<String, String> responseHeaders, InputStream data) {
        super(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
    }
}
