/*
 * Lazily creates one shared holder of four managers and hands them out through getters. Each
 * manager is built with the application context and the same task executor. Only the first
 * getInstance call's arguments are used.
 */
package app.core;

import android.content.Context;

public class ServiceManager {
    private static ServiceManager instance;
    private CacheManager cacheManager;
    private AccountManager accountManager;
    private DownloadManager downloadManager;
    private StatManager statManager;
    private ServiceManager(Context context, TaskExecutor executor) {
        // The managers get the application context, so the singleton does not hold on to the
        // caller's context.
        context = context.getApplicationContext();
        cacheManager = new CacheManager(context, executor);
        accountManager = new AccountManager(context, executor);
        downloadManager = new DownloadManager(context, executor);
        statManager = new StatManager(context, executor);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; later calls ignore
     * both arguments.
     */
    public synchronized static ServiceManager getInstance(Context context, TaskExecutor executor) {
        if (instance == null) {
            instance = new ServiceManager(context, executor);
        }
        return instance;
    }

    public CacheManager getCacheManager() {
        return cacheManager;
    }

    public AccountManager getAccountManager() {
        return accountManager;
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public StatManager getStatManager() {
        return statManager;
    }
}
