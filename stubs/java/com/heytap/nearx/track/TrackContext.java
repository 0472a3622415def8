// Stands in for the maker's tracking SDK context (older family): one per app id. Committed events
// are stored in the local database (TrackEventStore) once NearxTrackHelper.init gave the SDK a
// context; before that they wait in a bounded queue (oldest dropped first). Stored events are sent
// in batches when the upload trigger's count is reached, at its interval and on startUpload.
// Accumulating events are merged in memory and stored at the next upload. Recorded exceptions go
// to the host's exception process when one is set, else they are stored as events.
package com.heytap.nearx.track;

import android.content.Context;
import android.util.Log;

import com.heytap.nearx.track.event.AccumulateTrackEvent;
import com.heytap.nearx.track.event.TrackEvent;
import com.heytap.nearx.track.internal.db.ExceptionEntity;
import com.heytap.nearx.track.internal.extension.TrackExtKt;
import com.oplus.nearx.track.TrackEventStore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TrackContext {

    private static final String TAG = "TrackContext";
    private static final Map<Long, TrackContext> CONTEXTS = new ConcurrentHashMap<>();
    private static volatile Context appContext;
    private static volatile ApkBuildInfo buildInfo;
    private static volatile uploadTriggerStrategy trigger = new uploadTriggerStrategy(3 * 60 * 1000L, 50);

    private final long appId;
    private final ArrayDeque<Object[]> pending = new ArrayDeque<>();
    private final Map<String, Object[]> accumulated = new LinkedHashMap<>();
    private volatile ContextConfig config = new ContextConfig.Builder().build();
    private volatile INetworkAdapter networkAdapter;
    private volatile IExceptionProcess exceptionProcess;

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

    /** Gives the SDK its context, the host's ids and the upload trigger (NearxTrackHelper.init). */
    static void setUp(Context context, ApkBuildInfo info, uploadTriggerStrategy strategy) {
        appContext = context;
        buildInfo = info;
        if (strategy != null) {
            trigger = strategy;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    static uploadTriggerStrategy trigger() {
        return trigger;
    }

    static Collection<TrackContext> all() {
        return CONTEXTS.values();
    }

    public void setConfig(ContextConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setNetworkAdapter(INetworkAdapter adapter) {
        this.networkAdapter = adapter;
    }

    public void setExceptionProcess(IExceptionProcess process) {
        this.exceptionProcess = process;
    }

    public void removeExceptionProcess() {
        this.exceptionProcess = null;
    }

    /** Hands the exception to the host's process, or stores it as an event of table "exception". */
    public void recordException(ExceptionEntity exception) {
        if (exception == null) {
            return;
        }
        IExceptionProcess process = exceptionProcess;
        if (process != null) {
            process.processException(exception);
            return;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("type", exception.getType());
        fields.put("message", exception.getMessage());
        fields.put("content", exception.getContent());
        fields.put("thread", exception.getThreadName());
        fields.put("count", exception.getCount());
        store("exception", "exception", fields, exception.getTime());
    }

    /** Stores one event; a full batch is sent right away. */
    public void commit(TrackEvent<?> event) {
        store(event.getTable(), event.getKey(), new LinkedHashMap<>(event.getFields()), System.currentTimeMillis());
    }

    /** Merges an accumulating event into the one waiting for the next upload. */
    public void accumulate(AccumulateTrackEvent<?> event) {
        Map<String, Object> numbers = new LinkedHashMap<>();
        Map<String, Object> others = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : event.getFields().entrySet()) {
            if (e.getValue() instanceof Number) {
                numbers.put(e.getKey(), e.getValue());
            } else {
                others.put(e.getKey(), e.getValue());
            }
        }
        String key = event.getTable() + "/" + event.getKey() + others;
        synchronized (accumulated) {
            Object[] entry = accumulated.get(key);
            if (entry == null) {
                Map<String, Object> fields = new LinkedHashMap<>(others);
                fields.putAll(numbers);
                fields.put("$count", 1L);
                accumulated.put(key, new Object[]{event.getTable(), event.getKey(), fields});
                return;
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> fields = (Map<String, Object>) entry[2];
            for (Map.Entry<String, Object> n : numbers.entrySet()) {
                Object old = fields.get(n.getKey());
                double sum = ((Number) n.getValue()).doubleValue()
                        + (old instanceof Number ? ((Number) old).doubleValue() : 0);
                fields.put(n.getKey(), sum == Math.rint(sum) ? (Object) (long) sum : (Object) sum);
            }
            fields.put("$count", ((Number) fields.get("$count")).longValue() + 1);
        }
    }

    /** Stores what waits and sends every stored event of this app id. */
    public void startUpload() {
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                List<Object[]> merged;
                synchronized (accumulated) {
                    merged = new ArrayList<>(accumulated.values());
                    accumulated.clear();
                }
                for (Object[] e : merged) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> fields = (Map<String, Object>) e[2];
                    insert((String) e[0], (String) e[1], fields, System.currentTimeMillis());
                }
                if (appContext != null) {
                    storeWaiting(TrackEventStore.get(appContext));
                }
                upload();
            }
        });
    }

    private void store(final String table, final String key, final Map<String, Object> fields, final long time) {
        if (appContext == null) {
            synchronized (pending) {
                while (pending.size() >= config.maxCachedEvents) {
                    pending.pollFirst();
                }
                pending.addLast(new Object[]{table, key, fields, time});
            }
            return;
        }
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                insert(table, key, fields, time);
                if (TrackEventStore.get(appContext).count(appId) >= trigger.count) {
                    upload();
                }
            }
        });
    }

    /** Runs on the IO thread. */
    private void insert(String table, String key, Map<String, Object> fields, long time) {
        Context context = appContext;
        if (context == null) {
            return;
        }
        TrackEventStore store = TrackEventStore.get(context);
        storeWaiting(store);
        store.insert(appId, table, key, toJson(fields), time, 0);
    }

    /** Stores the events committed before the SDK had its context. Runs on the IO thread. */
    private void storeWaiting(TrackEventStore store) {
        List<Object[]> waiting;
        synchronized (pending) {
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] w : waiting) {
            @SuppressWarnings("unchecked")
            Map<String, Object> f = (Map<String, Object>) w[2];
            store.insert(appId, (String) w[0], (String) w[1], toJson(f), (Long) w[3], 0);
        }
    }

    /** Runs on the IO thread. */
    private void upload() {
        Context context = appContext;
        if (context == null) {
            return;
        }
        final INetworkAdapter adapter = networkAdapter;
        TrackEventStore.Sender sender = adapter == null ? null : new TrackEventStore.Sender() {
            @Override
            public int post(String url, byte[] body) throws IOException {
                return adapter.doPost(url, body);
            }
        };
        int sent = TrackEventStore.get(context).upload(appId, trigger.count, sender);
        if (sent > 0) {
            Log.i(TAG, appId + ": sent " + sent + " events");
        }
    }

    private static JSONObject toJson(Map<String, Object> fields) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                json.put(e.getKey(), e.getValue());
            }
            ApkBuildInfo info = buildInfo;
            if (info != null) {
                json.put("$region", info.getRegion());
                json.put("$clientId", info.getClientId());
            }
        } catch (JSONException | RuntimeException e) {
            Log.w(TAG, "bad event fields: " + e);
        }
        return json;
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
