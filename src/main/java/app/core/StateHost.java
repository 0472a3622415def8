/*
 * Image lifecycle listener with a nested callback for one boolean result.
 */
package app.core;

public interface StateHost extends ImageLifecycleListener {
    public static interface ResultCallback {
        void onResult(boolean result);
    }
}
