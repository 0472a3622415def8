package app.core;

import java.io.IOException;

/**
 * This interface stores DownloadInfo per download task. Lookup by task and removal of an info may
 * throw IOException.
 */
public interface DownloadStore {
    DownloadInfo get(int i);

    DownloadInfo getInfoByTask(com.liulishuo.okdownload.DownloadTask task) throws IOException;

    String findFileName(String resourceName);

    int getTaskCount(com.liulishuo.okdownload.DownloadTask task);

    DownloadInfo putInfo(com.liulishuo.okdownload.DownloadTask task, DownloadInfo downloadInfo);

    boolean removeInfo(DownloadInfo info) throws IOException;

    void remove(int taskId);
}
