package app.core;

/**
 * Lobby module registered under ScrollMarker; it takes the connection and sends nothing of its
 * own.
 */
public class ScrollMarkerImpl implements ScrollMarker, EventReceiver {
    private Event connection;

    @Override
    public void receive(Event event) {
        this.connection = event;
    }
}
