// Stands in for the store download API's listener: told of every change of a download.
package com.fenrenia.oaps.api.download;

public interface DownloadListener {
    void onChange(DownloadInfo info);
}
