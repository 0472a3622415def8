/*
 * Maps a download SDK status index to the app's integer status code; STARTED and PREPARE share
 * code 1.
 */
package com.nearme.play.common.util;

import com.fenrenia.oaps.api.download.DownloadStatus;

public class DownloadStatusMapper {
    public static int toStatusCode(final int statusCode) {
        // Any index not matched below, including unknown ones, keeps 8. Codes 3 and 5 are never
        // produced.
        int status = 8;
        if (statusCode == DownloadStatus.UNINITIALIZED.index()) {
            status = 0;
        } else if (statusCode == DownloadStatus.STARTED.index()) {
            status = 1;
        } else if (statusCode == DownloadStatus.PREPARE.index()) {
            status = 1;
        } else if (statusCode == DownloadStatus.PAUSED.index()) {
            status = 2;
        } else if (statusCode == DownloadStatus.FINISHED.index()) {
            status = 4;
        } else if (statusCode == DownloadStatus.INSTALLING.index()) {
            status = 6;
        } else if (statusCode == DownloadStatus.INSTALLED.index()) {
            status = 7;
        }
        return status;
    }
}
