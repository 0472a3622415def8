package app.core;

/**
 * Lifecycle hooks for a task: it started, finished normally, or was cancelled.
 */
public interface TaskCallbacks{
    void onStart();

    void onFinish();

    void onCancel();
}
