// Stands in for the maker's tracking SDK context: one per app id. Committed events wait in a
// bounded queue (oldest dropped first) until startUpload, which hands them off; this build has no
// tracking server, so they go to the log.
package com.heytap.nearx.track;

import android.util.Log;

import com.heytap.nearx.track.event.TrackEvent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TrackContext {

    private static final String TAG = "TrackContext";
    private static final Map<Long, TrackContext> CONTEXTS = new ConcurrentHashMap<>();

    private final long appId;
    private final ArrayDeque<String> pending = new ArrayDeque<>();
    private volatile ContextConfig config = new ContextConfig.Builder().build();

    private TrackContext(long appId) {
        this.appId = appId;
    }

    public static TrackContext get(long appId) {
        TrackContext context = CONTEXTS.get(appId);
        if (context == null) {
            context = new TrackContext(appId);
            TrackContext previous = CONTEXTS.putIfAbsent(appId, context);
            if (previous != null) {
                context = previous;
            }
        }
        return context;
    }

    public void setConfig(ContextConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    /** Queues one event, rendered as "table/key {fields}". */
    public void commit(TrackEvent<?> event) {
        String line = event.getTable() + "/" + event.getKey() + " " + event.getFields();
        synchronized (pending) {
            while (pending.size() >= config.maxCachedEvents) {
                pending.pollFirst();
            }
            pending.addLast(line);
        }
    }

    /** Hands every queued event off and empties the queue. */
    public void startUpload() {
        List<String> batch;
        synchronized (pending) {
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        for (String line : batch) {
            Log.i(TAG, appId + ": " + line);
        }
    }

    /** Settings of a context: how many events it keeps before the oldest are dropped. */
    public static class ContextConfig {
        final int maxCachedEvents;

        private ContextConfig(Builder builder) {
            this.maxCachedEvents = builder.maxCachedEvents;
        }

        public static class Builder {
            private int maxCachedEvents = 500;

            public ContextConfig build() {
                return new ContextConfig(this);
            }
        }
    }
}
