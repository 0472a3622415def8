/*
 * Keeps a list of distinct listeners: addListener checks contains, which compares with equals,
 * before adding, so registering the same listener twice stores it once.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both an event source and an event receiver, with listeners held in a list created in
 * the constructor.
 */
public class CallbackRegistry implements EventSource, EventReceiver {
    private List<Listener> listeners;

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void receive(Event args) {

    }


    public interface Listener {
    }

    public CallbackRegistry() {
        listeners = new ArrayList(1);
    }
}
