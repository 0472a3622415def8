package app.core;

public interface StateHost extends Lifecycle2 {
    /**
     * Reports a single boolean outcome.
     */
    public static interface ResultCallback {
        void onResult(boolean result);
    }
}
