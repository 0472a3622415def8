/*
 * Wraps a WebView SSL error callback so the decision can be made later through proceed or cancel;
 * each call does nothing when the handler is null.
 */
package com.nearme.play.common.util;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

public class SslErrorHolder {
    SslErrorHandler handler;
    SslError error;

    public SslErrorHolder(SslErrorHandler handler, SslError error) {
        super();
        this.handler = handler;
        this.error = error;
    }

    public void cancel() {
        if (this.handler != null) {
            this.handler.cancel();
        }
    }

    public int getPrimaryError() {
        // Gives 0 when no SslError was supplied.
        int primaryError = 0;
        if (this.error != null) {
            primaryError = this.error.getPrimaryError();
        }

        return primaryError;
    }

    public void proceed() {
        if (this.handler != null) {
            this.handler.proceed();
        }
    }

}
