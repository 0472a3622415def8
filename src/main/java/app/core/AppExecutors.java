/*
 * Hands out two shared executors. The main-thread one posts each task to the main Looper, so the
 * task runs later and asynchronously, even when execute is called on the main thread. The direct
 * one runs the task synchronously on the calling thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Shared executors: one posting to the main thread, one running tasks directly on the caller's thread.
 */
public final class AppExecutors {

    private AppExecutors() {
    }

    private static final Executor MAIN_THREAD_EXECUTOR =
            new Executor() {
                private final Handler handler = new Handler(Looper.getMainLooper());

                @Override
                public void execute(Runnable r) {
                    // post only queues the task, so execute returns before the task runs.
                    handler.post(r);
                }
            };

    private static final Executor DIRECT_EXECUTOR =
            new Executor() {
                @Override
                public void execute(Runnable r) {
                    // The task runs inside execute, so any exception it throws reaches the caller
                    // of execute.
                    r.run();
                }
            };

    public static Executor directExecutor() {
        return DIRECT_EXECUTOR;
    }

    public static Executor mainThreadExecutor() {
        return MAIN_THREAD_EXECUTOR;
    }
}
