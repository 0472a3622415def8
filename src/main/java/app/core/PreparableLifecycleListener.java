/*
 * Lifecycle callbacks with an onPrepare step added to the usual activity-style events.
 */
package app.core;

public interface PreparableLifecycleListener {

    void onPrepare();

    void onStart();

    void onPause();

    void onStop();

    void onResume();

    void onDestroy();
}
