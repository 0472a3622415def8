package app.core;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * The rx schedulers the app observes and subscribes on: the main (UI) thread, on which results
 * and callbacks are delivered, and the shared io pool.
 */
public final class SchedulerProvider {

    private static volatile Scheduler mainScheduler;

    private SchedulerProvider() {
    }

    /**
     * Runs work on the main looper. Work posted from the main thread itself still goes through
     * the handler queue, so it runs after the current message.
     */
    public static Scheduler mainThread() {
        if (mainScheduler == null) {
            synchronized (SchedulerProvider.class) {
                if (mainScheduler == null) {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    mainScheduler = Schedulers.from(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    });
                }
            }
        }
        return mainScheduler;
    }

    public static Scheduler getMainScheduler() {
        return mainThread();
    }

    /**
     * Where results and callbacks are delivered: the main thread.
     */
    public static Scheduler scheduler() {
        return mainThread();
    }

    public static Scheduler callbackScheduler() {
        return mainThread();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler getIoScheduler() {
        return io();
    }
}
