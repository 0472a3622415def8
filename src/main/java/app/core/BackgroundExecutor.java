/*
 * Lazily creates one shared instance that holds a background thread pool and an executor that
 * posts to the Android main thread. Both static getters are synchronized on the class, so the
 * first call to either one creates the instance exactly once.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Sized from the CPU count: with 4 processors there are 5 core and 9 maximum threads.
     */
    private static final int corePoolSize = cpuCount + 1;
    private static final int maxPoolSize = (cpuCount * 2) + 1;
    private static BackgroundExecutor instance;
    private final Executor mainExecutor;
    private final ExecutorService threadPool;

    private static void allowCoreTimeout(ThreadPoolExecutor executor, boolean value) {
        executor.allowCoreThreadTimeOut(value);
    }

    private BackgroundExecutor() {
        this.threadPool = createThreadPool();
        this.mainExecutor = new MainThreadExecutor();
    }

    public static synchronized ExecutorService getThreadPool() {
        if (instance == null) {
            instance = new BackgroundExecutor();
        }
        return instance.threadPool;
    }

    private static ExecutorService createThreadPool() {
        // The queue is unbounded, so once the core threads are busy, tasks wait in it and the pool
        // does not grow past corePoolSize. With core timeout on, idle threads, core ones included,
        // end after one second.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
        allowCoreTimeout(executor, true);
        return executor;
    }

    public static synchronized Executor getMainExecutor() {
        if (instance == null) {
            instance = new BackgroundExecutor();
        }
        return instance.mainExecutor;
    }

    private static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            // Posts the task to the main looper, so it runs later even when execute is called on
            // the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
