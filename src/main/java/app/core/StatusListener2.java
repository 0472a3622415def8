package app.core;

/**
 * Progress and state updates both carry an isApp flag alongside the value.
 */
public interface StatusListener2 {
    void onMessage(String message, String value, String action);

    void onProgressChanged(int progress, boolean isApp);

    void onStateChanged(int state, boolean isApp);
}
