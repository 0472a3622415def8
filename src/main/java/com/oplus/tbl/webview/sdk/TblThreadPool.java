/*
 * Runs SDK background tasks on one lazily created ThreadPoolExecutor, whose threads drop to
 * background priority before running each task. Tasks wait in a bounded queue, and a task the
 * executor rejects is logged and dropped rather than thrown to the caller.
 */
package com.oplus.tbl.webview.sdk;

import app.core.GameRuntimeLogger;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared thread pool for background work of the SDK.
 */
public class TblThreadPool {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Between 2 and 4 core threads: 8 CPUs give min(7, 4) = 4, and 2 CPUs give max(2, 1) = 2.
     */
    private static final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
    /**
     * Threads beyond the core count start only once the 128-slot queue is full; 8 CPUs allow up to
     * 17.
     */
    private static final int maxPoolSize = cpuCount * 2 + 1;

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(final Runnable runnable) {
            Thread newThread = new Thread(() -> {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }, "TBLThreadPool #" + threadCounter.getAndIncrement());
            return newThread;
        }
    };

    private static final BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(128);
    private final ThreadPoolExecutor executor;

    public static TblThreadPool getInstance() {
        return InstanceHolder.instance;
    }

    public void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            GameRuntimeLogger.error("TBLSdk.ThreadPoolExecutor", "TBLThreadPoolExecutor execute exception: " + e);
        }
    }

    private TblThreadPool() {
        final long keepAliveTime = 30L;
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                keepAliveTime, TimeUnit.SECONDS,
                workQueue, threadFactory);
    }

    /**
     * The holder class is loaded on the first getInstance call, which creates the single instance
     * lazily, with the class loader's thread safety.
     */
    private static class InstanceHolder {
        private static TblThreadPool instance = new TblThreadPool();
    }
}
