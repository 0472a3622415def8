package app.core;

/**
 * Lobby module registered under MarkerInterface2; it takes the connection and sends nothing of its
 * own.
 */
public class MarkerModule implements MarkerInterface2, EventReceiver {
    private Event connection;

    @Override
    public void receive(Event event) {
        this.connection = event;
    }
}
