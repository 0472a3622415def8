package com.heytap.tbl.webkit;

/**
 * The decision on an SSL error of a TBL WebView page, passed on to the platform's handler, so the
 * page loads only when proceed is called.
 */
public class SslErrorHandler extends android.webkit.SslErrorHandler {

    private final android.webkit.SslErrorHandler handler;

    public SslErrorHandler(android.webkit.SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void proceed() {
        handler.proceed();
    }

    @Override
    public void cancel() {
        handler.cancel();
    }
}
