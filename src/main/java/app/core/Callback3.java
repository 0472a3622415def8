package app.core;

public interface Callback3 {
    /**
     * Signals completion only, with no result or error value.
     */
    void onDone();
}
