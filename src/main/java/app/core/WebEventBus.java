package app.core;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide bus of the events web pages subscribe to: a listener registers per event id and hears
 * every post of that id.
 */
public final class WebEventBus {

    private static final WebEventBus INSTANCE = new WebEventBus();

    private final Map<Integer, List<ResultCallback4>> listeners = new ConcurrentHashMap<>();

    private WebEventBus() {
    }

    public static WebEventBus getInstance() {
        return INSTANCE;
    }

    public void register(ResultCallback4 listener, int eventId) {
        List<ResultCallback4> list;
        synchronized (listeners) {
            list = listeners.get(eventId);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(eventId, list);
            }
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void unregister(ResultCallback4 listener, int eventId) {
        List<ResultCallback4> list = listeners.get(eventId);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void removeListener(ResultCallback4 listener) {
        for (List<ResultCallback4> list : listeners.values()) {
            list.remove(listener);
        }
    }

    public void post(int eventId, JSONObject data) {
        List<ResultCallback4> list = listeners.get(eventId);
        if (list == null) {
            return;
        }
        for (ResultCallback4 listener : new ArrayList<>(list)) {
            listener.onResult(eventId, data);
        }
    }
}
