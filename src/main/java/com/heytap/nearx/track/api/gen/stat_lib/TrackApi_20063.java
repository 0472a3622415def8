package com.heytap.nearx.track.api.gen.stat_lib;

import com.heytap.nearx.track.TrackContext;
import com.heytap.nearx.track.event.TrackEvent;
import com.heytap.nearx.track.internal.extension.TrackExtKt;

/**
 * Static entry point for track context 20063. setConfig runs on the IO executor, so its effect
 * may not be in place when the method returns.
 */
public class TrackApi_20063 {
    private TrackApi_20063() {
    }

    private static TrackContext getContext() {
        return TrackContext.get(20063L);
    }

    public static void setConfig(final TrackContext.ContextConfig contextConfig) {
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                TrackApi_20063.getContext().setConfig(contextConfig);
            }
        });
    }

    /**
     * 单次上报
     */
    public static final class NearxTrack extends TrackEvent<NearxTrack> {
        private NearxTrack(String table, String key) {
            super(table, key);
        }

        public static NearxTrack obtain(String table, String key) {
            return new NearxTrack(table, key);
        }

        public void commit() {
            super.commit(TrackApi_20063.getContext());
        }
    }
}
