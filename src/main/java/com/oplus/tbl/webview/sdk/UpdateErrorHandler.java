package com.oplus.tbl.webview.sdk;

import com.heytap.tbl.webkit.TBLStatusCode;

/**
 * Turns the status of a core check into the listener's events: a matching core is loaded and
 * initialized, any other status is an init failure with that status.
 */
public class UpdateErrorHandler {

    public interface TblStatusListener {
        void onInitCompleted();

        void onInitFailed(int statusCode);

        void onCoreLoaded();
    }

    private final TblStatusListener listener;

    public UpdateErrorHandler(TblStatusListener listener) {
        this.listener = listener;
    }

    public void handleError(int statusCode) {
        if (statusCode == TBLStatusCode.STATUS_MATCH) {
            listener.onCoreLoaded();
            listener.onInitCompleted();
        } else {
            listener.onInitFailed(statusCode);
        }
    }
}
