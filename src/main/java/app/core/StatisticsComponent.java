/*
 * Collects statistics events and hands them to an AppEventStatUploader backed by a StatsBuffer,
 * both created lazily on first use. Until they exist, events and flushes are queued as
 * transactions on the IO scheduler, and each transaction initializes them first. After that, calls
 * reach them directly on the caller's thread. initial registers lifecycle and network listeners
 * that flush the buffer and may log counters, and destroy removes them. The shared instance comes
 * from instanceHolder.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import com.nearme.IComponent;
import com.nearme.common.util.AppContextHolder;
import com.nearme.module.app.ApplicationLifecycleCallback;
import com.nearme.module.app.ServiceProvider;
import com.nearme.module.util.LogHelper;
import com.nearme.network.util.Singleton;
import com.nearme.common.util.NetworkUtil;
import com.nearme.stat.ICdoStat;
import com.nearme.transaction.BaseTransation;

import java.util.HashMap;
import java.util.Map;

public class StatisticsComponent implements ICdoStat, IComponent {

    public static boolean debugEnabled;
    public static boolean exitLogEnabled;
    private AppEventStatUploader uploader;
    private StatsBuffer statsBuffer;
    /**
     * Volatile so the unlocked checks here and in ensureInitialized see uploader and statsBuffer
     * only after both have been assigned.
     */
    private volatile boolean initialized;
    private String key;
    private TripleStringCallback callback;
    /**
     * Guards only the one-time creation in ensureInitialized.
     */
    private Object lock = new Object();
    /**
     * Both callbacks upload device info only when exitLogEnabled is set; going to the background
     * also flushes the uploader's event cache.
     */
    private ApplicationLifecycleCallback lifecycleCallback = new ApplicationLifecycleCallback() {
        @Override
        public void onEnterBackground(Application app) {
            uploadDeviceInfo(StatisticsComponent.exitLogEnabled);
            if (uploader != null && uploader.eventCache != null) {
                uploader.eventCache.scheduleFlush();
            }
        }

        @Override
        public void onEnterForeground(Application app) {
            uploadDeviceInfo(StatisticsComponent.exitLogEnabled);
        }
    };

    /**
     * The constructor is private, so instances are built only through this holder's create.
     */
    private static Singleton<StatisticsComponent, Void> instanceHolder =
            new Singleton<StatisticsComponent, Void>() {
        @Override
        protected StatisticsComponent create(Void v) {
            return new StatisticsComponent();
        }
    };

    public static StatisticsComponent getInstance() {
        return instanceHolder.getInstance(null);
    }

    /**
     * Double-checked locking: the second test inside the lock stops two racing threads from
     * building two buffers. The buffer is made first because the uploader is constructed with it.
     */
    private void ensureInitialized() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    statsBuffer = new StatsBuffer(key);
                    uploader = new AppEventStatUploader(key, statsBuffer);
                    initialized = true;
                }
            }
        }
    }

    private StatisticsComponent() {
    }

    /**
     * Submits the transaction to the app's transaction manager on the IO scheduler taken from the
     * application context's service provider.
     */
    private void runTransaction(BaseTransation transation) {
        ((ServiceProvider) AppContextHolder.getAppContext()).getTransactionManager()
                .startTransaction(transation,
                        ((ServiceProvider) AppContextHolder.getAppContext()).getScheduler().io());
    }

    @Override
    public String getComponentName() {
        return "cdostat";
    }

    /**
     * Any network state change flushes the buffer without logging counters.
     */
    NetworkUtil.NetworkStateListener networkListener = new NetworkUtil.NetworkStateListener() {
        @Override
        public void onNetworkStateChanged(NetworkUtil.NetworkState state) {
            uploadDeviceInfo(false);
        }
    };

    @Override
    public void initial(Context ctx) {
        ((ServiceProvider) AppContextHolder.getAppContext()).registerApplicationCallbacks(lifecycleCallback);
        // Both listeners are added here and removed in destroy. Without this call, nothing flushes
        // on background, foreground or network change.
        NetworkUtil.addNetworkStateListener(networkListener);
    }

    /**
     * When uploadInfo is true, logs the event count, upload successes, the event cache description
     * and the buffer counter size joined by underscores, then flushes the buffer.
     */
    private void uploadDeviceInfo(final boolean uploadInfo) {
        if (initialized) {
            if (uploadInfo) {
                final Context ctx = AppContextHolder.getAppContext();
                LogHelper.logInfo(AppEventStatUploader.TAG, StatsPrefs.getEventCount(ctx) + "_" + StatsPrefs.getUploadSuccessCount(ctx) + "_" + (uploader == null || uploader.eventCache == null ? "null" : uploader.eventCache.describe()) + "_" + (statsBuffer == null || statsBuffer == null ? "null" : statsBuffer.counter.size()));
            }
            // Already initialized, so the flush runs directly on the caller's thread.
            statsBuffer.flush();
        } else {
            // Not yet initialized, so statsBuffer may still be null here. The work is deferred to
            // a transaction that creates the buffer before flushing it.
            BaseTransation job = new BaseTransation() {
                @Override
                protected Object onTask() {
                    ensureInitialized();
                    if (uploadInfo) {
                        final Context ctx = AppContextHolder.getAppContext();
                        LogHelper.logInfo(AppEventStatUploader.TAG, StatsPrefs.getEventCount(ctx) + "_"
                                + StatsPrefs.getUploadSuccessCount(ctx) + "_"
                                + (uploader != null && uploader.eventCache != null ? uploader.eventCache.describe() : "null") + "_"
                                + (statsBuffer != null && statsBuffer != null ? statsBuffer.counter.size() : "null"));
                    }
                    statsBuffer.flush();
                    return null;
                }
            };
            runTransaction(job);
        }
    }

    @Override
    public void destroy() {
        Context ctx = AppContextHolder.getAppContext();
        // The exit log is written only when exitLogEnabled is set, while the listener removal
        // below always happens.
        if (exitLogEnabled) {
            LogHelper.logDebug(AppEventStatUploader.TAG, new StringBuilder().append("exit: ").append(StatsPrefs.getEventCount(ctx)).append("_")
                    .append(StatsPrefs.getUploadSuccessCount(ctx)).append("_")
                    .append(uploader != null && uploader.eventCache != null ? uploader.eventCache.describe() : "null").append("_")
                    .append(statsBuffer != null && statsBuffer != null ? statsBuffer.counter.size() : "null").toString());
        }

        ((ServiceProvider) AppContextHolder.getAppContext()).unregisterApplicationCallbacks(lifecycleCallback);
        NetworkUtil.removeNetworkStateListener(networkListener);
    }

    /**
     * Passes the event to the callback only when one is set and StatsPrefs.recordErrorUpload
     * accepts the joined key eventId + category. For example, "e1" and "net" give the key "e1net".
     */
    public void forwardEvent(String eventId, String category, String fullCategory) {
        if (callback != null) {
            if (StatsPrefs.recordErrorUpload(AppContextHolder.getAppContext(), eventId + category)) {
                callback.onResult(eventId, category, fullCategory);
            }
        }
    }

    @Override
    public void onEvent(final String eventId, final String eventType, final long value,
                        final Map<String, String> eventValueMap) {
        // The copy is taken before any deferral, so later changes by the caller do not alter a
        // queued event. A null map throws NullPointerException here.
        final Map<String, String> customAttrs = new HashMap<>(eventValueMap);
        if (initialized) {
            uploader.onEvent(eventId, eventType, value, customAttrs);
        } else {
            // The deferred job captures the final arguments and the copied map, so the event it
            // uploads matches this call even though it runs later.
            BaseTransation job = new BaseTransation() {
                @Override
                protected Object onTask() {
                    ensureInitialized();
                    uploader.onEvent(eventId, eventType, value, customAttrs);
                    return null;
                }

                // All event transactions share the same priority.
                @Override
                public int compareTo(Object other) {
                    return 0;
                }
            };
            runTransaction(job);
        }
    }
}
