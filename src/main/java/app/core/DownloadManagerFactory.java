package app.core;

import android.content.Context;

import com.nearme.download.DownloadManager;

/**
 * Hands out the one download manager of the process, made on first use.
 */
public class DownloadManagerFactory {

    private static volatile IDownloadManager manager;

    public static IDownloadManager getManager(Context context) {
        if (manager == null) {
            synchronized (DownloadManagerFactory.class) {
                if (manager == null) {
                    manager = new DownloadManager();
                }
            }
        }
        return manager;
    }
}
