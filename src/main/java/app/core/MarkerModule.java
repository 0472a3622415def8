package app.core;

/**
 * Lobby module registered under IMarkerModule; it takes the connection and sends nothing of its
 * own.
 */
public class MarkerModule implements IMarkerModule, EventReceiver {
    private Event connection;

    @Override
    public void receive(Event event) {
        this.connection = event;
    }
}
