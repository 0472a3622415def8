// Stands in for the maker's tracking SDK entry (the newer family): staticInit once with the
// region settings, then one TrackApi per app id, initialised with its key, channel and database
// limit; track() stores an event with its properties and the stored events are sent in batches
// (when a batch is full and at a fixed interval) through TrackEventStore.
package com.oplus.nearx.track;

import android.app.Application;
import android.content.Context;

import com.oplus.nearx.track.internal.common.content.AppContextHolder;
import com.oplus.nearx.track.internal.utils.LogHook;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TrackApi {

    private static final String TAG = "TrackApi";
    private static final Map<Long, TrackApi> APIS = new ConcurrentHashMap<>();
    private static volatile Context context;
    private static volatile StaticConfig staticConfig;
    private static volatile long defaultAppId;
    private static ScheduledExecutorService timer;

    private final long appId;
    private volatile Config config;

    private TrackApi(long appId) {
        this.appId = appId;
    }

    /** The app id whose settings apply where an event names none. */
    public static void setDefaultAppId(long appId) {
        defaultAppId = appId;
    }

    public static void staticInit(Application application, StaticConfig config) {
        context = application.getApplicationContext() != null ? application.getApplicationContext() : application;
        staticConfig = config;
        AppContextHolder.setContext(context);
        synchronized (TrackApi.class) {
            if (timer == null) {
                timer = Executors.newSingleThreadScheduledExecutor(TrackEventStore.DAEMON);
                timer.scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        for (TrackApi api : APIS.values()) {
                            api.flush();
                        }
                    }
                }, Config.UPLOAD_INTERVAL_MS, Config.UPLOAD_INTERVAL_MS, TimeUnit.MILLISECONDS);
            }
        }
    }

    public static TrackApi getInstance(long appId) {
        TrackApi api = APIS.get(appId);
        if (api == null) {
            api = new TrackApi(appId);
            TrackApi prev = APIS.putIfAbsent(appId, api);
            if (prev != null) {
                api = prev;
            }
        }
        return api;
    }

    public void init(Config config) {
        this.config = config;
        flush();
    }

    public long getAppId() {
        return appId;
    }

    /** Whether events of this app are recorded: the SDK and this app id are initialised. */
    public boolean checkEvent(String eventGroup, String eventId) {
        return context != null && config != null && eventGroup != null && eventId != null;
    }

    /** Stores one event; a full batch is sent right away. */
    public void track(final String eventGroup, final String eventId, JSONObject properties) {
        if (!checkEvent(eventGroup, eventId)) {
            log("event dropped, not initialised: " + eventGroup + "/" + eventId);
            return;
        }
        final Config cfg = config;
        final JSONObject body = new JSONObject();
        try {
            if (properties != null) {
                for (java.util.Iterator<String> it = properties.keys(); it.hasNext(); ) {
                    String k = it.next();
                    body.put(k, properties.get(k));
                }
            }
            body.put("$channel", cfg.channel);
            StaticConfig sc = staticConfig;
            if (sc != null) {
                body.put("$region", sc.region);
            }
        } catch (JSONException e) {
            log("bad properties: " + e);
        }
        final long time = System.currentTimeMillis();
        final TrackEventStore store = TrackEventStore.get(context);
        store.execute(new Runnable() {
            @Override
            public void run() {
                store.insert(appId, eventGroup, eventId, body, time, cfg.maxDbSize);
                if (store.count(appId) >= Config.BATCH_SIZE) {
                    store.upload(appId, Config.BATCH_SIZE, null);
                }
            }
        });
    }

    /** Sends every stored event of this app. */
    public void flush() {
        if (context == null || config == null) {
            return;
        }
        final TrackEventStore store = TrackEventStore.get(context);
        store.execute(new Runnable() {
            @Override
            public void run() {
                store.upload(appId, Config.BATCH_SIZE, null);
            }
        });
    }

    private static void log(String msg) {
        StaticConfig sc = staticConfig;
        if (sc != null && sc.logHook != null && sc.enableLog) {
            sc.logHook.d(TAG, msg, null);
        }
    }

    /** SDK-wide settings: region, environment and log output. */
    public static class StaticConfig {
        final String region;
        final boolean releaseEnv;
        final LogHook logHook;
        final boolean enableLog;

        private StaticConfig(Builder b) {
            this.region = b.region;
            this.releaseEnv = b.releaseEnv;
            this.logHook = b.logHook;
            this.enableLog = b.enableLog;
        }

        public static class Builder {
            private final String region;
            private boolean releaseEnv = true;
            private LogHook logHook;
            private boolean enableLog;

            public Builder(String region) {
                this.region = region;
            }

            public Builder setReleaseEnv(boolean releaseEnv) {
                this.releaseEnv = releaseEnv;
                return this;
            }

            public Builder setLogHook(LogHook logHook) {
                this.logHook = logHook;
                return this;
            }

            public Builder setEnableLog(boolean enableLog) {
                this.enableLog = enableLog;
                return this;
            }

            public StaticConfig build() {
                return new StaticConfig(this);
            }
        }
    }

    /** Settings of one app id. */
    public static class Config {
        static final int BATCH_SIZE = 50;
        static final long UPLOAD_INTERVAL_MS = 120_000L;

        final String appKey;
        final String appSecret;
        final String channel;
        final long maxDbSize;

        private Config(Builder b) {
            this.appKey = b.appKey;
            this.appSecret = b.appSecret;
            this.channel = b.channel;
            this.maxDbSize = b.maxDbSize;
        }

        public static class Builder {
            private final String appKey;
            private final String appSecret;
            private String channel = "";
            private long maxDbSize = 64L * 1024 * 1024;

            public Builder(String appKey, String appSecret) {
                this.appKey = appKey;
                this.appSecret = appSecret;
            }

            public Builder setChannel(String channel) {
                this.channel = channel;
                return this;
            }

            /** Size in bytes at which the oldest stored events make room for new ones. */
            public Builder setMaxDbSize(long bytes) {
                this.maxDbSize = bytes;
                return this;
            }

            public Config build() {
                return new Config(this);
            }
        }
    }
}
