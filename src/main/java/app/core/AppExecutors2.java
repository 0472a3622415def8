package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's shared main-thread handler.
 */
public class AppExecutors2 {
    private static volatile AppExecutors2 instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AppExecutors2 getInstance() {
        if (instance == null) {
            synchronized (AppExecutors2.class) {
                if (instance == null) {
                    instance = new AppExecutors2();
                }
            }
        }
        return instance;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }
}
