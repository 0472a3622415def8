package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Static entry points for short tasks: the execute/background forms run on the shared background
 * pool, the main forms on the main thread (inline when already there).
 */
public class StatTaskExecutor {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private StatTaskExecutor() {
    }

    public static void execute(Runnable runnable) {
        if (runnable != null) {
            BackgroundExecutor.getThreadPool().execute(runnable);
        }
    }

    public static void runBackground(Runnable runnable) {
        execute(runnable);
    }

    public static void runOnBackground(Runnable runnable) {
        execute(runnable);
    }

    public static void runMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        runMain(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        runMain(runnable);
    }

    public static void executeOnMainThread(Runnable runnable) {
        runMain(runnable);
    }
}
