package app.core;

/**
 * Upkeep run when games start (at most every two minutes, see DispatchUtil): drops expired
 * splash images from the cache, off the calling thread.
 */
public class StartupTasks {

    private StartupTasks() {
    }

    public static void runTasks() {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                SplashStorage.cleanExpiredFiles();
            }
        });
    }
}
