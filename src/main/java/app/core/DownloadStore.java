package app.core;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import java.io.IOException;

/**
 * This interface stores BreakpointInfo per download task. Lookup by task and removal of an info may
 * throw IOException.
 */
public interface DownloadStore {
    BreakpointInfo get(int i);

    BreakpointInfo getInfoByTask(com.liulishuo.okdownload.DownloadTask task) throws IOException;

    String findFileName(String resourceName);

    int getTaskCount(com.liulishuo.okdownload.DownloadTask task);

    BreakpointInfo putInfo(com.liulishuo.okdownload.DownloadTask task, BreakpointInfo downloadInfo);

    boolean removeInfo(BreakpointInfo info) throws IOException;

    void remove(int taskId);
}
