/*
 * Fans the start, stop and destroy callbacks of ImageLifecycleListener out to registered image
 * targets. Targets are held in a weak-keyed set, so a target with no other strong reference can
 * disappear without removeListener. Callbacks loop over the list from CollectionUtils.getSnapshot
 * rather than over the live set.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements ImageLifecycleListener {

    /**
     * Identity follows ImageTarget's equals and hashCode, so adding the same target twice keeps
     * one entry.
     */
    private final Set<ImageTarget<?>> listeners = Collections.newSetFromMap(new WeakHashMap());

    public void clear(){
        listeners.clear();
    }

    public List<ImageTarget<?>> getListeners() {
        return CollectionUtils.getSnapshot(listeners);
    }

    public void addListener(ImageTarget<?> listener) {
        listeners.add(listener);
    }

    public void removeListener(ImageTarget<?> listener) {
        listeners.remove(listener);
    }

    @Override
    public void onDestroy() {
        for (ImageTarget<?> target : CollectionUtils.getSnapshot(listeners)) {
            target.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (ImageTarget<?> target : CollectionUtils.getSnapshot(listeners)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (ImageTarget<?> target : CollectionUtils.getSnapshot(listeners)) {
            target.onStop();
        }
    }
}
