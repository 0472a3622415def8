// Stands in for the app store's download API (oaps): an app hands a download to the store app,
// which reports its progress back to a listener. No store app is present to take downloads, so
// isSupported() answers false and nothing is downloaded or reported.
package com.fenrenia.oaps.api.download;

import android.content.Context;

public class DownloadApi {

    private static final DownloadApi INSTANCE = new DownloadApi();

    private DownloadConfig config;
    private DownloadListener listener;
    private boolean debug;

    private DownloadApi() {
    }

    public static DownloadApi getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DownloadConfig config) {
        this.config = config;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isSupported() {
        return false;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    /** No download runs, so there is nothing to pause. */
    public void pause(String packageName) {
    }

    /** No download runs, so the listener hears of none. */
    public void query(String packageName) {
    }

    /** Refused: there is no store to take the download. */
    public boolean download(DownloadRequest request) {
        return false;
    }
}
