/*
 * Supports a download component: it builds DownloadCall objects, deletes a task's output file and
 * exposes one BreakpointStore. The store is created once in the constructor and shared by every
 * caller of getBreakpointStore.
 */
package app.core;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.io.IOException;

public class DownloadHelper {
    
    private final BreakpointStore breakpointStore;

    public DownloadHelper() {
        breakpointStore = new BreakpointStore();
    }

    public DownloadCall createTask(DownloadTask task, BreakpointInfo downloadInfo,
                                   DownloadStoreApi storeApi) {
        return new DownloadCall(task, downloadInfo, storeApi);
    }

    public void onTaskEnded(DownloadCall call, DownloadTask task) {
    }

    /**
     * A null file or one that no longer exists counts as success; only an existing file that fails
     * to delete raises IOException.
     */
    public void deleteTaskFile(DownloadTask task) throws IOException {
        final File file = task.getFile();
        if (file == null) return;
        if (file.exists() && !file.delete()) {
            throw new IOException("Delete file failed!");
        }
    }

    public BreakpointStore getBreakpointStore() {
        return breakpointStore;
    }

    public boolean isPreAllocateEnabled() {
        // Nothing is cached here, so each call reads the value again from the okdownload output
        // opener.
        return com.liulishuo.okdownload.e.with().outputOpener().b();
    }
}
