/*
 * Declares a cache of Glide resources keyed by Key, with put, get, clear, trimMemory by level and
 * a listener for removed resources.
 */
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceCache {

    interface ResourceRemovedListener {
        void onResourceRemoved(Resource<?> resource);
    }

    void clear();

    Resource<?> put(Key key, Resource<?> resource);

    Resource<?> get(Key key);

    void setListener(ResourceRemovedListener listener);

    void trimMemory(int level);
}
