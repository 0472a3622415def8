/*
 * Caches class lists keyed by up to three classes (the third may be null), and guards the map with
 * its own monitor. Lookups reuse a single MultiClassKey to avoid an allocation per call. Stores
 * always use a fresh key, because a stored key must not change later.
 */
package app.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassListCache {
  private final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
  private final ObjectArrayMap<MultiClassKey, List<Class<?>>> cache = new ObjectArrayMap<>();

  public List<Class<?>> getCachedList(Class<?> host, Class<?> sub, Class<?> sub2){
    List<Class<?>> result;
    // getAndSet(null) hands the reusable key to one caller at a time. A concurrent caller finds
    // null and allocates its own key.
    MultiClassKey key = cachedKey.getAndSet(null);
    if(key == null) key = new MultiClassKey(host, sub, sub2);
    else key.set(host, sub, sub2);
    synchronized (cache){
      result = cache.get(key);
    }
    // The key goes back only after the lookup, so no other lookup can mutate it mid-use.
    cachedKey.set(key);
    return result;
  }

  public void putCachedList(Class<?> host, Class<?> sub, Class<?> sub2, List<Class<?>> list){
    synchronized (cache) {
      cache.put(new MultiClassKey(host, sub, sub2), list);
    }
  }
}
