package app.core;

/**
 * Start, stop and destroy callbacks for an owner.
 */
public interface Lifecycle2 {
    void onDestroy();
    void onStart();
    void onStop();
}
