/*
 * Runs work either on a new thread started for each call or, through a Handler bound to the main
 * Looper, on the UI thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * 异步工具类
 */

public class AsyncThreadUtils {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runInBackground(Runnable runnable) {
        new Thread(runnable).start();
    }

    public static void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

}
