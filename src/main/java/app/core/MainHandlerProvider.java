/*
 * Builds one instance on first use with double-checked locking on the class. The volatile field
 * makes the published instance visible to other threads, and its handler posts to the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's shared main-thread handler.
 */
public class MainHandlerProvider {
    private static volatile MainHandlerProvider instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MainHandlerProvider getInstance() {
        if (instance == null) {
            synchronized (MainHandlerProvider.class) {
                if (instance == null) {
                    instance = new MainHandlerProvider();
                }
            }
        }
        return instance;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }
}
