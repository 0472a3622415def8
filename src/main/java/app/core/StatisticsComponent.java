package app.core;

import android.app.Application;
import android.content.Context;

import com.nearme.IComponent;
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
    private boolean initialized;
    private String key;
    private TripleStringCallback callback;
    private Object lock = new Object();
    /**
     * Both callbacks upload device info only when exitLogEnabled is set; a also flushes the
     * uploader's event cache.
     */
    private com.nearme.module.app.c lifecycleCallback = new com.nearme.module.app.c() {
        @Override
        public void a(Application app) {
            uploadDeviceInfo(StatisticsComponent.exitLogEnabled);
            if (uploader != null && uploader.eventCache != null) {
                uploader.eventCache.scheduleFlush();
            }
        }

        @Override
        public void b(Application app) {
            uploadDeviceInfo(StatisticsComponent.exitLogEnabled);
        }
    };

    private static com.nearme.common.util.o<StatisticsComponent, Void> instanceHolder =
            new com.nearme.common.util.o<StatisticsComponent, Void>() {
        @Override
        protected StatisticsComponent a(Void v) {
            return new StatisticsComponent();
        }
    };

    public static StatisticsComponent getInstance() {
        return instanceHolder.b(null);
    }

    /**
     * The second check inside the lock stops concurrent queued jobs from building a second buffer
     * and uploader.
     */
    private void ensureInitialized() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // The buffer must exist first because the uploader is built around it.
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
     * Jobs run on the IO scheduler, so initialization and flushing stay off the calling thread.
     */
    private void runTransaction(BaseTransation transation) {
        ((com.nearme.module.app.b) com.nearme.common.util.d.c()).getTransactionManager()
                .startTransaction(transation,
                        ((com.nearme.module.app.b) com.nearme.common.util.d.c()).getScheduler().io());
    }

    @Override
    public String getComponentName() {
        return "cdostat";
    }

    NetworkUtil.NetworkStateListener networkListener = new NetworkUtil.NetworkStateListener() {
        @Override
        public void onNetworkStateChanged(NetworkUtil.NetworkState state) {
            uploadDeviceInfo(false);
        }
    };

    /**
     * The same listener objects are removed in destroy, so these fields must not be replaced in
     * between.
     */
    @Override
    public void initial(Context ctx) {
        ((com.nearme.module.app.b) com.nearme.common.util.d.c()).registerApplicationCallbacks(lifecycleCallback);
        NetworkUtil.addNetworkStateListener(networkListener);
    }

    private void uploadDeviceInfo(final boolean uploadInfo) {
        // Once initialized, this flushes on the caller's thread; before that, the work is queued
        // as a job that initializes first.
        if (initialized) {
            if (uploadInfo) {
                final Context ctx = com.nearme.common.util.d.c();
                com.nearme.common.util.v.b(ctx).j(StatsPrefs.getEventCount(ctx) + "_" + StatsPrefs.getUploadSuccessCount(ctx) + "_" + (uploader == null || uploader.eventCache == null ? "null" : uploader.eventCache.describe()) + "_" + (statsBuffer == null || statsBuffer == null ? "null" : statsBuffer.counter.size()));
            }
            // Flushing happens whether or not the info string was written.
            statsBuffer.flush();
        } else {
            BaseTransation job = new BaseTransation() {
                @Override
                protected Object onTask() {
                    ensureInitialized();
                    if (uploadInfo) {
                        final Context ctx = com.nearme.common.util.d.c();
                        com.nearme.common.util.v.b(ctx).j(StatsPrefs.getEventCount(ctx) + "_"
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
        Context ctx = com.nearme.common.util.d.c();
        if (exitLogEnabled) {
            com.nearme.module.util.a_2.d(AppEventStatUploader.TAG, new StringBuilder().append("exit: ").append(StatsPrefs.getEventCount(ctx)).append("_")
                    .append(StatsPrefs.getUploadSuccessCount(ctx)).append("_")
                    .append(uploader != null && uploader.eventCache != null ? uploader.eventCache.describe() : "null").append("_")
                    .append(statsBuffer != null && statsBuffer != null ? statsBuffer.counter.size() : "null").toString());
        }

        ((com.nearme.module.app.b) com.nearme.common.util.d.c()).unregisterApplicationCallbacks(lifecycleCallback);
        NetworkUtil.removeNetworkStateListener(networkListener);
    }

    public void forwardEvent(String eventId, String category, String fullCategory) {
        if (callback != null) {
            // The callback fires only when recordErrorUpload accepts the key, for example "e1"
            // plus "c2" giving "e1c2".
            if (StatsPrefs.recordErrorUpload(com.nearme.common.util.d.c(), eventId + category)) {
                callback.onResult(eventId, category, fullCategory);
            }
        }
    }

    @Override
    public void onEvent(final String eventId, final String eventType, final long value,
                        final Map<String, String> eventValueMap) {
        // The copy is taken now, so later changes by the caller do not reach an event that is
        // still queued. A null map fails here before anything is queued.
        final Map<String, String> customAttrs = new HashMap<>(eventValueMap);
        if (initialized) {
            // Events sent before initialization finishes go through a transaction, so the first
            // event may be recorded later than ones sent after it.
            uploader.onEvent(eventId, eventType, value, customAttrs);
        } else {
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
