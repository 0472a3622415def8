/*
 * Maps keys to values held only weakly, so a value can be collected once nothing else references
 * it. Both get and put are synchronized, and each first drops entries whose values were collected.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public class WeakValueCache<K, V> {
    private Map<K, WeakValueEntry<K, V>> map = new LinkedHashMap();
    private ReferenceQueue<V> queue = new ReferenceQueue();

    /**
     * The garbage collector queues references that it has cleared. Their entries are removed by
     * key, only while the key still maps to that same entry.
     */
    private void expungeStale() {
        WeakValueEntry<K, V> entry = (WeakValueEntry) this.queue.poll();
        while (entry != null) {
            this.map.remove(entry.key, entry);
            entry = (WeakValueEntry) this.queue.poll();
        }
    }

    public synchronized V get(K key) {
        V v;
        expungeStale();
        WeakValueEntry<K, V> entry = (WeakValueEntry) this.map.get(key);
        // Absent keys and collected values both read as null.
        v = entry == null ? null : entry.get();
        return v;
    }

    public synchronized V put(K key, V value) {
        V v;
        expungeStale();
        // Returns the previous value only if it is still alive.
        WeakValueEntry<K, V> entry = this.map.put(key, new WeakValueEntry(key, value, this.queue));
        v = entry == null ? null : entry.get();
        return v;
    }

    private static class WeakValueEntry<K, V> extends WeakReference<V> {
        /**
         * The key lets a cleared reference find and remove its own map slot.
         */
        K key;

        public WeakValueEntry(K key, V value, ReferenceQueue<V> queue) {
            super(value, queue);
            this.key = key;
        }
    }
}
