/*
 * A WebViewClient that logs load failures, lets the WebView load every URL itself, and answers
 * certificate errors with a dialog built from the stored context. The dialog text is chosen by the
 * primary SSL error type and followed by a continue tip. Continue proceeds with the load, while
 * Cancel or dismissing the dialog cancels it.
 */
package com.nearme.instant.quickgame.h5.webview;

import app.core.GameRuntimeLogger;
import app.core.WebFeature;

import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog.Builder;

import com.nearme.instant.quickgame.R;

public class DefaultWebViewClient extends WebViewClient
{
    private Context context;

    public DefaultWebViewClient(Context context){
        super();
        this.context = context;
    }

    /**
     * Older error callback: it logs the code, description and failing URL after the default
     * handling.
     */
    @Override
    public void onReceivedError(final WebView view, final int errorCode,
                                final String description, final String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        GameRuntimeLogger.warn("DefaultWebViewClient", String.format("errorCode: %s, description: %s, failingUrl: %s", errorCode, description, failingUrl));
    }

    /**
     * HTTP error responses are logged only when the mixed-content feature check passes; otherwise
     * only the default handling runs.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if(WebFeature.isMixedContentSupported()) {
            GameRuntimeLogger.warn("DefaultWebViewClient", "onReceivedHttpError code=" + errorResponse.getStatusCode() + ", reason=" + errorResponse.getReasonPhrase());
        }
    }

    /**
     * The SslErrorHandler is captured by the dialog listeners, so the load stays pending until one
     * of them calls proceed or cancel. For example, a certificate whose primary error is
     * SSL_EXPIRED shows the expired message followed by the continue tip.
     */
    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        Builder builder = new Builder(context);
        // Every branch of the switch below replaces this initial message; the default branch
        // covers error codes not listed.
        String message = context.getString(R.string.dialog_msg_ssl_cert_error);
        switch (error.getPrimaryError()) {
            case SslError.SSL_DATE_INVALID:
                message = context.getString(R.string.dialog_msg_ssl_cert_date_invalid);
                break;
            case SslError.SSL_EXPIRED:
                message = context.getString(R.string.dialog_msg_ssl_cert_has_expired);
                break;
            case SslError.SSL_IDMISMATCH:
                message = context.getString(R.string.dialog_msg_ssl_cert_hostname_mismatch);
                break;
            case SslError.SSL_NOTYETVALID:
                message = context.getString(R.string.dialog_msg_ssl_cert_not_yet_valid);
                break;
            case SslError.SSL_UNTRUSTED:
                message = context.getString(R.string.dialog_msg_ssl_cert_authority_not_trusted);
                break;
            default:
                message = context.getString(R.string.dialog_msg_ssl_cert_generic_error);
                break;
        }
        message += context.getString(R.string.dialog_msg_ssl_cert_error_continue_tip);
        builder.setTitle(R.string.dialog_title_ssl_cert_error);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.dialog_button_continue), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                handler.proceed();
            }
        });
        builder.setNegativeButton(context.getString(R.string.dialog_button_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });
        // Dismissing the dialog by cancelling it, for example with the back button, must also
        // cancel the request, or the load would never be resolved.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                handler.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * Returning false lets the WebView load every URL in place.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        GameRuntimeLogger.debug("DefaultWebViewClient", "shouldOverrideUrlLoading , url=" + url);
        return false;
    }

    /**
     * Newer error callback, whose logging is gated on the offscreen raster feature check.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if(WebFeature.isOffscreenRasterSupported()) {
            GameRuntimeLogger.warn("DefaultWebViewClient", "onReceivedError code=" + error.getErrorCode() + ", msg=" + error.getDescription());
        }
    }
}
