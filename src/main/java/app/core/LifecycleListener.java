/*
 * Callbacks for pause, resume, start and stop lifecycle transitions.
 */
package app.core;

public interface LifecycleListener {
    void onPause();
    void onResume();
    void onStart();
    void onStop();
}
