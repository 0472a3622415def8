// Stands in for the download-status enum of the store download API (oaps): the states a download
// handed to the app store goes through, each with the number the store reports it by.
package com.fenrenia.oaps.api.download;

public enum DownloadStatus {
    UNINITIALIZED(0),
    STARTED(1),
    PREPARE(2),
    PAUSED(3),
    FINISHED(4),
    INSTALLING(5),
    INSTALLED(6),
    FAILED(7);

    private final int index;

    DownloadStatus(int index) {
        this.index = index;
    }

    public int index() {
        return index;
    }
}
