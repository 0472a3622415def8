package app.core;

import org.json.JSONObject;

/**
 * Native events of a web page: the page subscribes to event ids (type 1), unsubscribes (type 2)
 * or fires one (type 3) through onMessage; native code subscribes and posts through the bus.
 */
public interface WebEventChannel {

    void onMessage(int eventId, int type, JSONObject data);

    void subscribe(int nativeEventId);

    void unsubscribe(int nativeEventId);

    void sendEvent(int eventId);

    void release();

    /**
     * Told once the page has finished its setup; nothing to do unless a channel needs it.
     */
    default void onPageReady() {
    }
}
