/*
 * Keeps per-task download progress from okdownload callbacks and forwards it to an optional
 * Listener, giving an optional Interceptor2 the first say on every event. onInfoReady builds a
 * BlockInfo with per-block offsets, and it must come before block progress or block end events for
 * the same task id: those events look the info up and are dropped when none exists. State lives in
 * a single lastInfo slot plus a SparseArray keyed by task id, and getInfo checks the slot first.
 * onTaskEnd takes the task's entry out of whichever holds it and reports a final BlockInfo, built
 * empty if none was stored.
 */
package app.core;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import android.util.SparseArray;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

// A class used for store the latest state of the download task .
public class DownloadProgressStore {

    /**
     * Holds BlockInfo entries for tasks whose id differed from lastInfo's when they were created,
     * keyed by task id; onTaskEnd removes a task's entry from here when that task is not in the
     * slot.
     */
    private final SparseArray<BlockInfo> infoMap = new SparseArray<>();
    /**
     * Package-visible; when null, events are still tracked but no one is notified.
     */
    Listener listener;
    private Interceptor2 interceptor;


    /**
     * Single quick-access slot for one task, filled when empty or when the same id is created
     * again and cleared when that task ends; a task with a different id goes to infoMap instead.
     */
    BlockInfo lastInfo;


    /**
     * Copies each block's current offset from the BreakpointInfo into a new SparseArray and seeds
     * totalLength with getTotalOffset. Example: two blocks at current offsets 100 and 200 give
     * blockOffsets {0:100, 1:200}. Holds the instance lock while it reads and writes lastInfo and
     * infoMap.
     */
    private synchronized BlockInfo createInfo(BreakpointInfo info) {
        final SparseArray<Long> blockOffsets = new SparseArray<>();
        final int blockCount = info.getBlockCount();
        for (int i = 0; i < blockCount; i++) {
            blockOffsets.put(i, info.getBlock(i).getCurrentOffset());
        }

        BlockInfo blockInfo = new BlockInfo(
                info,
                info.getTotalOffset(),
                blockOffsets
        );
        // The interceptor may substitute its own BlockInfo, and the substitute is what gets stored
        // and returned.
        if (interceptor != null) {
            blockInfo = interceptor.interceptCreateInfo(blockInfo);
        }

        // Reuses the slot when it is empty or already holds this task id; any other id is filed in
        // infoMap, so the task in the slot is not displaced.
        if (lastInfo == null || lastInfo.info.getId() == info.getId()) {
            lastInfo = blockInfo;
        } else {
            infoMap.put(info.getId(), blockInfo);
        }
        return blockInfo;
    }

    /**
     * Does nothing if onInfoReady has not stored info for this task. The listener gets
     * okdownload's own block record at blockIndex from the stored BreakpointInfo, not the offsets
     * tracked here.
     */
    public void onBlockFinished(DownloadTask task, int blockIndex) {
        final BlockInfo blockInfo = getInfo(task.getId());

        if (blockInfo == null) return;
        if (interceptor != null && interceptor.interceptBlockEnd(task, blockIndex, blockInfo)) {
            return;
        }

        if (listener != null) {
            listener.onBlockEnd(task, blockIndex, blockInfo.info.getBlock(blockIndex));

        }
    }

    /**
     * Requires blockIndex to have an offset recorded by createInfo, because the stored Long is
     * unboxed before the delta is added.
     */
    public void onBlockProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        final BlockInfo blockInfo = getInfo(task.getId());
        if (blockInfo == null) return;


        // Offsets add up deltas: a block at 100 that receives 50 becomes 150, and totalLength
        // grows by the same 50, so the listener gets absolute values rather than increments.
        final long blockOffset = blockInfo.blockOffsets.get(blockIndex) + increaseBytes;
        blockInfo.blockOffsets.put(blockIndex, blockOffset);
        blockInfo.totalLength += increaseBytes;


        // The counters are updated before the interceptor is asked, so an intercepted event still
        // advances the stored progress.
        if (interceptor != null && interceptor.interceptBlockProgress(task, blockIndex, increaseBytes, blockInfo)) {
            return;
        }

        if (listener != null) {
            listener.onBlockProgress(task, blockIndex, blockOffset);
            listener.onProgress(task, blockInfo.totalLength);
        }
    }

    /**
     * Reads without locking and returns null when neither lastInfo nor infoMap holds the id.
     */
    public BlockInfo getInfo(int id) {
        if (lastInfo != null && lastInfo.info.getId() == id) {
            return lastInfo;
        } else {
            return infoMap.get(id);
        }
    }

    /**
     * Must run for a task before its block events, which find this BlockInfo through getInfo. When
     * the interceptor returns true, the info is still stored and only the listener call is
     * skipped.
     */
    public void onInfoReady(
            DownloadTask task,
            BreakpointInfo info,
            boolean fromBreakPoint
    ) {
        final BlockInfo blockInfo = createInfo(info);

        if (interceptor != null && interceptor.interceptInfoReady(task, info, fromBreakPoint, blockInfo)) {
            return;
        }
        if (listener != null) {
            listener.onInfoReady(task, info, fromBreakPoint, blockInfo);
        }
    }

    public void setInterceptor(Interceptor2 interceptor) {
        this.interceptor = interceptor;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Detaches the task's BlockInfo from the lastInfo slot or from infoMap, then notifies while
     * still holding the instance lock, which createInfo also takes.
     */
    public synchronized void onTaskEnd(
            DownloadTask task,
            EndCause cause,
            Exception exception
    ) {
        final int id = task.getId();

        BlockInfo blockInfo;
        if (lastInfo != null && lastInfo.info.getId() == id) {
            blockInfo = lastInfo;
            lastInfo = null;
        } else {
            blockInfo = infoMap.get(id);
            //移除残留的数据
            infoMap.remove(id);
        }

        // A task that ends without ever reaching onInfoReady still gets a BlockInfo: a fresh
        // BreakpointInfo from the task's id, url, parent file and filename, with zero progress and
        // no block offsets, passed through interceptCreateInfo like stored ones.
        if (blockInfo == null) {
            final BreakpointInfo downloadInfo = new BreakpointInfo(task.getId(), task.getUrl(), task.getParentFile(), task.getFilename());
            blockInfo = new BlockInfo(downloadInfo, 0L, new SparseArray<Long>());

            if (interceptor != null) {
                blockInfo = interceptor.interceptCreateInfo(blockInfo);
            }

        }


        if (interceptor != null && interceptor.interceptTaskEnd(task, cause, exception, blockInfo)) {
            return;
        }

        if (listener != null) {
            listener.onTaskEnd(task, cause, exception, blockInfo);
        }
    }


    /**
     * Mutable progress record shared by reference between this store, the interceptor and the
     * listener; onBlockProgress changes it in place.
     */
    public static class BlockInfo {
        BreakpointInfo info;
        /**
         * Despite the name, this holds the running downloaded byte count: seeded from
         * getTotalOffset and raised by each progress delta.
         */
        long totalLength;

        //维护每个 Block 的 offset
        SparseArray<Long> blockOffsets;

        BlockInfo(
                BreakpointInfo info,
                long totalLength,
                SparseArray<Long> blockOffsets
        ) {
            this.info = info;
            this.totalLength = totalLength;
            this.blockOffsets = blockOffsets;
        }

    }

    /**
     * Each boolean hook is asked before the Listener and, by returning true, keeps the Listener
     * from being called for that event.
     */
    public interface Interceptor2 {

        // return true if intercept completely.
        // otherwise normal procedure would be invoked.
        boolean interceptInfoReady(
                DownloadTask task,
                BreakpointInfo info,
                boolean fromBreakPoint,
                BlockInfo blockInfo
        );

        // return true if intercept completely.
        // otherwise normal procedure would be invoked.
        boolean interceptBlockEnd(
                DownloadTask task,
                int blockIndex,
                BlockInfo blockInfo
        );

        // return true if intercept completely.
        // otherwise normal procedure would be invoked.
        boolean interceptBlockProgress(
                DownloadTask task,
                int blockIndex,
                long increaseBytes,
                BlockInfo blockInfo
        );

        // return true if intercept completely.
        // otherwise normal procedure would be invoked.
        boolean interceptTaskEnd(
                DownloadTask task,
                EndCause cause,
                Exception exception,
                BlockInfo blockInfo
        );

        // return BlockInfo instance which has intercepted.
        BlockInfo interceptCreateInfo(BlockInfo info);
    }

    /**
     * Receives the events the interceptor did not consume; onProgress carries the task-wide
     * running count and onBlockProgress the absolute offset of one block.
     */
    public interface Listener {

        void onInfoReady(
                DownloadTask task,
                BreakpointInfo info,
                boolean fromBreakPoint,
                BlockInfo blockInfo
        );

        void onBlockEnd(
                DownloadTask task,
                int blockIndex,
                com.liulishuo.okdownload.core.breakpoint.BlockInfo timeRange
        );

        void onBlockProgress(
                DownloadTask task,
                int blockIndex,
                long currentOffset
        );

        void onProgress(
                DownloadTask task,
                long totalLength
        );

        void onTaskEnd(
                DownloadTask task,
                EndCause cause,
                Exception exception,
                BlockInfo blockInfo
        );

    }
}
