/*
 * Adapts a DownloadProgressStore's intercept hooks into DownloadCallback events with speed
 * tracking. interceptCreateInfo replaces the store's BlockInfo with a TaskCallbackInfo, and the
 * other hooks cast the info they receive back to that type. The hooks therefore work only with
 * info created through this adapter. Bytes and block ends are recorded in the task and block
 * SpeedCalculators even when no listener is set; the listener only receives events. Each hook
 * returns true.
 */
package app.core;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import android.util.SparseArray;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.EndCause;

/**
 * 将 {@link DownloadProgressStore.Interceptor2} 的方法转换为 更符合业务场景的接口 {@link DownloadCallback}
 */
public class DownloadListenerAdapter implements DownloadProgressStore.Interceptor2 {

    /**
     * May be null and can be set at any time through setListener; events raised while it is null
     * are dropped.
     */
    private DownloadCallback listener;

    @Override
    public boolean interceptBlockEnd(DownloadTask task, int blockIndex, DownloadProgressStore.BlockInfo info) {
        TaskCallbackInfo callbackInfo = (TaskCallbackInfo) info;
        // The block's calculator is ended before the callback, which receives that calculator and
        // the block's range from the breakpoint info through onBlockStart.
        callbackInfo.blockInfos.get(blockIndex).endTask();
        if (listener != null) {
            SpeedCalculator blockInfo = callbackInfo.getBlockInfo(blockIndex);
            com.liulishuo.okdownload.core.breakpoint.BlockInfo blockRange = info.info.getBlock(blockIndex);
            listener.onBlockStart(task, blockIndex,blockRange,blockInfo);
        }
        return true;
    }

    @Override
    public boolean interceptInfoReady(DownloadTask task, BreakpointInfo info, boolean fromBeginning, DownloadProgressStore.BlockInfo model) {
        if (listener != null) {
          listener.onFetchStart(task, info, fromBeginning, (TaskCallbackInfo)model);
        }
        return true;
    }

    @Override
    public boolean interceptTaskEnd(DownloadTask task, EndCause cause, Exception e, DownloadProgressStore.BlockInfo info) {
        TaskCallbackInfo callbackInfo = (TaskCallbackInfo) info;
        // The task calculator is ended before onTaskEnd receives it along with the end cause and
        // any exception.
        callbackInfo.taskInfo.endTask();
        if (listener != null) {
            listener.onTaskEnd(task, cause, e, callbackInfo.taskInfo);
        }
        return true;
    }


    @Override
    public boolean interceptBlockProgress(DownloadTask task, int blockIndex, long increaseBytes, DownloadProgressStore.BlockInfo info) {
        TaskCallbackInfo callbackInfo = (TaskCallbackInfo) info;
        // Each increment is added to the block's calculator and to the task-wide one, so the task
        // total tracks the sum across all blocks.
        callbackInfo.blockInfos.get(blockIndex).downloading(increaseBytes);
        callbackInfo.taskInfo.downloading(increaseBytes);
        if (listener != null) {
            // The block callback gets the block's current offset from blockOffsets; the task
            // callback gets the total length with the task calculator.
            listener.onBlockProgress(task, blockIndex, info.blockOffsets.get(blockIndex), callbackInfo.getBlockInfo(blockIndex));
            listener.onProgress(task, info.totalLength, callbackInfo.taskInfo);
        }
        return true;
    }

    @Override
    public DownloadProgressStore.BlockInfo interceptCreateInfo(DownloadProgressStore.BlockInfo info) {
        return new TaskCallbackInfo(info);
    }


    public void setListener(DownloadCallback listener) {
        this.listener = listener;
    }

    /**
     * 下载任务回调监听。
     *
     * @see TaskCallbackInfo
     * @see SpeedCalculator
     * @see DownloadProgressStore.BlockInfo
     */
    public interface DownloadCallback {

        void onFetchStart(DownloadTask task, BreakpointInfo info, boolean fromBeginning, TaskCallbackInfo callbackInfo);

        void onBlockStart(DownloadTask task, int blockIndex, com.liulishuo.okdownload.core.breakpoint.BlockInfo blockInfo, SpeedCalculator blockRecorder);

        /**
         * 每个块 的下载更新
         */
        void onBlockProgress(DownloadTask task, int blockIndex, long currentOffset, SpeedCalculator blockRecorder);

        /**
         * 任务整体下载进度更新
         */
        void onProgress(DownloadTask task, long totalLength, SpeedCalculator taskRecorder);

        /**
         * 任务结束。
         */
        void onTaskEnd(DownloadTask task, EndCause cause, Exception e, SpeedCalculator taskRecorder);
    }

    /**
     * 包含 {@link #taskInfo} 和 下载的Block信息
     */
    public static class TaskCallbackInfo extends DownloadProgressStore.BlockInfo {
        final SpeedCalculator taskInfo = new SpeedCalculator();
        final SparseArray<SpeedCalculator> blockInfos = new SparseArray<>();

        /**
         * Copies the breakpoint info, total length and block offsets from the store's model. It
         * then creates one calculator per block index from 0 to blockCount minus 1; for 3 blocks
         * that is keys 0, 1 and 2.
         */
        public TaskCallbackInfo(DownloadProgressStore.BlockInfo model) {
            super(model.info, model.totalLength, model.blockOffsets);
            int count = this.info.getBlockCount();
            // 每个Block，都维护一个 {@link SpeedCalculator}
            for (int i = 0; i < count; i++) {
                blockInfos.put(i, new SpeedCalculator());
            }
        }

        /**
         * An index with no calculator, such as one at or past the block count, returns null.
         */
        public SpeedCalculator getBlockInfo(int index) {
            return blockInfos.get(index);
        }


    }
}
