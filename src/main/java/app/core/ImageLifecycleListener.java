/*
 * Receives start, stop and destroy notifications as three no-argument callbacks.
 */
package app.core;

public interface ImageLifecycleListener {
    void onDestroy();
    void onStart();
    void onStop();
}
