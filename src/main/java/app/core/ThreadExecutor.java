/*
 * Abstract contract for checking the main thread and posting runnables, either directly or to a
 * background thread.
 */
package app.core;

public abstract class ThreadExecutor {

    public abstract boolean isMainThread();

    public abstract void post(Runnable runnable);

    public abstract void postToBackground(Runnable runnable);
}
