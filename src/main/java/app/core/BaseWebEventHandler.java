/*
 * Bridges web-page messages and a process-wide WebEventBus to a subclass's onEvent. A shared list
 * of event ids acts as the filter. The inner listener forwards an event only when its id is in
 * that list, whether the event comes from the bus or from the page through dispatchEvent.
 * subscribe and unsubscribe keep the bus registration in step with the list, while addSubscription
 * and removeSubscription change only the list.
 */
package app.core;

import com.heytap.tbl.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public abstract class BaseWebEventHandler implements WebEventChannel {
    private WebView webView;
    /**
     * Kept free of duplicates by addSubscription and subscribe, so a matching event reaches
     * onEvent once.
     */
    private ArrayList<Integer> subscribedIds = new ArrayList<>();

    /**
     * Message type 1 subscribes, 2 unsubscribes and 3 delivers the payload; any other type is
     * ignored. Types 1 and 2 change only the local list, not the bus registration.
     */
    @Override
    public void onMessage(int eventId, int type, JSONObject child) {
        if (1 == type) {
            addSubscription(eventId);
        } else if (2 == type) {
            removeSubscription(eventId);
        } else if (3 == type) {
            dispatchEvent(eventId, child);
        }
    }

    /**
     * Empties the filter list first, so nothing is forwarded even if the bus still holds a
     * reference, then detaches the listener from the bus.
     */
    @Override
    public void release() {
        subscribedIds.clear();
        WebEventBus.getInstance().removeListener(listener);
    }

    @Override
    public void sendEvent(int eventId) {
        WebEventBus.getInstance().post(eventId, null);
    }

    /**
     * Unboxes each stored id to compare it with the incoming int. With id 5 subscribed, an event 5
     * calls onEvent and an event 6 is dropped.
     */
    private WebEventListener listener = new WebEventListener() {

        @Override
        public void onResult(int id, JSONObject jsonObject) {
            Iterator iterator = subscribedIds.iterator();

            while (iterator.hasNext()) {
                Integer nativeEventId = (Integer) iterator.next();
                if (id == nativeEventId) {
                    onEvent(id, jsonObject);
                }
            }
        }
    };

    public BaseWebEventHandler(WebView webView) {
        this.webView = webView;
    }

    public void dispatchEvent(int webToNativeEventId, JSONObject data) {
        this.listener.onResult(webToNativeEventId, data);
    }

    public abstract void onEvent(int eventId, JSONObject data);

    public void addSubscription(int nativeEventId) {
        Iterator iterator = subscribedIds.iterator();

        Integer eventId;
        // Adds the id only if it is not already present
        do {
            if (!iterator.hasNext()) {
                subscribedIds.add(nativeEventId);
                return;
            }

            eventId = (Integer) iterator.next();
        } while (nativeEventId != eventId);

    }

    public void removeSubscription(int nativeEventId) {
        subscribedIds.remove(Integer.valueOf(nativeEventId));
    }

    @Override
    public void unsubscribe(int nativeEventId) {
        subscribedIds.remove(Integer.valueOf(nativeEventId));
        WebEventBus.getInstance().unregister(listener, nativeEventId);
    }

    /**
     * Scans for the id; reaching the end without a match means it is new, so it is appended and
     * registered once on the bus.
     */
    @Override
    public void subscribe(int nativeEventId) {
        Iterator iterator = subscribedIds.iterator();
        Integer eventId;
        // Registers only if the id is not already subscribed
        do {
            if (!iterator.hasNext()) {
                subscribedIds.add(nativeEventId);
                WebEventBus.getInstance().register(listener, nativeEventId);
                return;
            }
            eventId = (Integer) iterator.next();
        } while (nativeEventId != eventId);
    }
}
