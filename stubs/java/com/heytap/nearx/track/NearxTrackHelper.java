// Stands in for the maker's tracking SDK (older family) set-up: init once per process with the
// host's ids and the upload trigger; from then on committed events are stored and, at the
// trigger's interval, every context sends what it stored.
package com.heytap.nearx.track;

import android.app.Application;

import com.heytap.nearx.track.internal.common.TrackEnv;
import com.heytap.nearx.track.internal.utils.LogLevel;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class NearxTrackHelper {

    public static volatile boolean hasInit;
    private static ScheduledExecutorService timer;

    private NearxTrackHelper() {
    }

    public static synchronized void init(Application application, TrackConfig config) {
        if (hasInit) {
            return;
        }
        TrackContext.setUp(application.getApplicationContext() != null ? application.getApplicationContext() : application,
                config.buildInfo, config.uploadTriggerStrategy);
        long interval = TrackContext.trigger().intervalMs;
        if (interval > 0) {
            timer = Executors.newSingleThreadScheduledExecutor(com.oplus.nearx.track.TrackEventStore.DAEMON);
            timer.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    for (TrackContext c : TrackContext.all()) {
                        c.startUpload();
                    }
                }
            }, interval, interval, TimeUnit.MILLISECONDS);
        }
        hasInit = true;
    }

    public static class TrackConfig {
        final long backgroundTime;
        final TrackEnv env;
        final uploadTriggerStrategy uploadTriggerStrategy;
        final LogLevel logLevel;
        final ApkBuildInfo buildInfo;

        private TrackConfig(Builder b, ApkBuildInfo info) {
            this.backgroundTime = b.backgroundTime;
            this.env = b.env;
            this.uploadTriggerStrategy = b.uploadTriggerStrategy;
            this.logLevel = b.logLevel;
            this.buildInfo = info;
        }

        public static class Builder {
            private long backgroundTime = 30000;
            private TrackEnv env = TrackEnv.RELEASE;
            private uploadTriggerStrategy uploadTriggerStrategy;
            private LogLevel logLevel = LogLevel.LEVEL_NONE;

            /** How long the app must stay in the background before a new session starts. */
            public Builder setBackgroundTime(long ms) {
                this.backgroundTime = ms;
                return this;
            }

            public Builder setEnv(TrackEnv env) {
                this.env = env;
                return this;
            }

            public Builder setUploadTriggerStrategy(uploadTriggerStrategy strategy) {
                this.uploadTriggerStrategy = strategy;
                return this;
            }

            public Builder setLogLevel(LogLevel level) {
                this.logLevel = level;
                return this;
            }

            public TrackConfig build(ApkBuildInfo info) {
                return new TrackConfig(this, info);
            }
        }
    }
}
