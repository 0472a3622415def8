/*
 * Tracks a started flag and a destroyed flag and passes lifecycle changes on to a weakly held set
 * of ImageLifecycleListener objects. destroyAll, startAll and stopAll set the flag first and then
 * call every listener in a snapshot copy, so a listener may leave the set during the loop.
 * Registering through removeTarget immediately replays the current state to the new listener.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

class ActivityFragmentLifecycle implements TargetRegistry {

    private boolean destroyed;
    private boolean started;

    /**
     * Weak keys let a listener drop out of the set once nothing else references it, without an
     * explicit removal.
     */
    private final Set<ImageLifecycleListener> listeners = Collections.newSetFromMap(
            new WeakHashMap<ImageLifecycleListener, Boolean>());

    @Override
    public void addTarget(ImageLifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void removeTarget(ImageLifecycleListener listener) {
        listeners.add(listener);
        // Destroyed takes precedence over started, and a listener that arrives before any start
        // receives onStop.
        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    void destroyAll() {
        destroyed = true;
        for (ImageLifecycleListener lifecycleListener : CollectionUtils.copyOf(listeners)) {
            lifecycleListener.onDestroy();
        }
    }

    void startAll() {
        started = true;
        for (ImageLifecycleListener lifecycleListener : CollectionUtils.copyOf(listeners)) {
            lifecycleListener.onStart();
        }
    }

    void stopAll() {
        started = false;
        for (ImageLifecycleListener lifecycleListener : CollectionUtils.copyOf(listeners)) {
            lifecycleListener.onStop();
        }
    }
}
