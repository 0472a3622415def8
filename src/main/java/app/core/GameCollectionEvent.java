package app.core;

/**
 * Result of a favourite-games request posted on the event bus: the request type, whether it
 * succeeded, and its payload (the response, or the error code and message).
 */
public class GameCollectionEvent {
    private final int type;
    private final boolean success;
    private final Object data;

    public GameCollectionEvent(int type, boolean success, Object data) {
        this.type = type;
        this.success = success;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}
