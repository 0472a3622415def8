/*
 * Keeps download breakpoint records in an in-memory store backed by SQLite. The constructor loads
 * every saved info and filename from SQLite into the cache, reads are answered from the cache
 * alone, and each change is applied to the cache first and then written to SQLite. Ids are
 * allocated by the cache. A record leaves SQLite when its task ends with COMPLETED or when remove
 * is called.
 */
package app.core;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import android.content.Context;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.IOException;

public class BreakpointStoreWrapper implements DownloadStoreApi {

    protected final BreakpointSqliteHelper sqliteStore;
    protected final InMemoryDownloadStore cache;

    public BreakpointStoreWrapper(Context context) {
        // The application context is used so the helper does not hold on to an Activity or other
        // short-lived context.
        sqliteStore = new BreakpointSqliteHelper(context.getApplicationContext());
        cache = new InMemoryDownloadStore(sqliteStore.loadInfos(), sqliteStore.loadFilenames());
    }

    @Override
    public BreakpointInfo findOtherSameInfo(DownloadTask task, BreakpointInfo ignored) {
        return cache.findOtherSameInfo(task, ignored);
    }

    @Override
    public boolean updateInfo(BreakpointInfo downloadInfo) throws IOException {
        // The returned flag comes from the cache update; the SQLite write does not change it.
        boolean b = cache.updateInfo(downloadInfo);

        sqliteStore.updateInfo(downloadInfo);

        final String filename = downloadInfo.getFilename();
        DownloadLog.debug("BreakpointStoreOnSQLite", "update " + downloadInfo);
        // Only a filename taken from the server response is saved to the url-to-filename table,
        // and only when it is non-null.
        boolean isDirty = downloadInfo.isFilenameFromResponse();
        if (isDirty && filename != null) {
            this.sqliteStore.updateFilename(downloadInfo.getUrl(), filename);
        }
        return b;
    }

    /**
     * The cache creates the info and its id; that same object is then inserted into SQLite.
     */
    @Override
    public BreakpointInfo createInfo(DownloadTask task) throws IOException {
        // cache
        final BreakpointInfo info = cache.createInfo(task);

        // sqlite
        this.sqliteStore.insert(info);

        return info;
    }

    @Override
    public void onTaskStart(int id) {
        cache.onTaskStart(id);
    }

    @Override
    public void updateBlockProgress(BreakpointInfo info, int blockIndex, long increaseLength) {
        // cache
        cache.updateBlockProgress(info, blockIndex, increaseLength);

        // sqlite
        final long currentOffset = info.getBlock(blockIndex).getCurrentOffset();
        // SQLite receives the block's absolute current offset, read after the cache has applied
        // the increase, not increaseLength itself; if the cache moved the block from 1000 to 1200,
        // 1200 is stored.
        sqliteStore.updateBlockIncrease(info, blockIndex, currentOffset);
    }

    @Override
    public int getOrAllocateId(DownloadTask task) {
        return cache.getOrAllocateId(task);
    }

    @Override
    public void onTaskEnd(int id, EndCause cause, Exception fakeException) {
        cache.onTaskEnd(id, cause, fakeException);

        // Only completed tasks are dropped from SQLite; a task ending with any other cause keeps
        // its row and saved progress.
        if (cause == EndCause.COMPLETED) {
            this.sqliteStore.removeInfo(id);
        }
    }

    /**
     * Restored ids need no handling here; the method does nothing.
     */
    @Override
    public void onIdsRestored(int[] restoredIds) {

    }

    @Override
    public BreakpointInfo get(int id) {
        return cache.get(id);
    }


    @Override
    public String getFilename(String url) {
        return cache.getFilename(url);
    }

    @Override
    public void remove(int id) {
        cache.remove(id);
        this.sqliteStore.removeInfo(id);
    }

}
