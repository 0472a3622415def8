/*
 * Holds one package-visible LifecycleListener, replaced by each setInstance call.
 */
package app.core;

public final class StatListenerHolder {
    static LifecycleListener instance;

    public static void setInstance(LifecycleListener lifecycleListener) {
        instance = lifecycleListener;
    }
}
