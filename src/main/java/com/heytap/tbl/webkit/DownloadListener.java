package com.heytap.tbl.webkit;

/**
 * Told when the TBL WebView meets content it should download rather than show.
 */
public interface DownloadListener extends android.webkit.DownloadListener {
}
