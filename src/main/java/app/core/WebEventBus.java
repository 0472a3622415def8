/*
 * Maps each event id to a copy-on-write listener list so that native code can notify web pages.
 * The map is created once per process, and register builds a list lazily the first time an id is
 * used.
 */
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

    private final Map<Integer, List<WebEventListener>> listeners = new ConcurrentHashMap<>();

    private WebEventBus() {
    }

    public static WebEventBus getInstance() {
        return INSTANCE;
    }

    public void register(WebEventListener listener, int eventId) {
        List<WebEventListener> list;
        // The get-or-create runs under a lock, so two first registrations for one id share a
        // single list. Without it, one could overwrite the other's list.
        synchronized (listeners) {
            list = listeners.get(eventId);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(eventId, list);
            }
        }
        // A listener already in the list is not added again, so it hears each post once.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void unregister(WebEventListener listener, int eventId) {
        List<WebEventListener> list = listeners.get(eventId);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * Takes the listener out of every id. The lists it leaves empty stay in the map.
     */
    public void removeListener(WebEventListener listener) {
        for (List<WebEventListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    public void post(int eventId, JSONObject data) {
        List<WebEventListener> list = listeners.get(eventId);
        if (list == null) {
            return;
        }
        // The list is copied before iterating, so a listener may unregister while it is being
        // notified. The event id is passed as the code argument.
        for (WebEventListener listener : new ArrayList<>(list)) {
            listener.onResult(eventId, data);
        }
    }
}
