/*
 * Bounded cache that drops least recently used entries once the summed sizes of its values exceed
 * maxSize, reporting each removal through onItemEvicted. Subclasses override sizeOf to weigh
 * values; by default each counts 1, making maxSize an entry count.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedCache<T, Y> {
    private long currentSize;
    /**
     * The third argument true puts the map in access order, so get and put move a key to the tail
     * and the head is the entry touched longest ago.
     */
    private final Map<T, Y> map = new LinkedHashMap(100, 0.75F, true);
    private long maxSize;

    public SizeLimitedCache(long size) {
        this.maxSize = size;
    }

    private void trimToMaxSize() {
        trimToSize(this.maxSize);
    }

    public void evictAll() {
        trimToSize(0);
    }

    public synchronized Y get(T key) {
        return this.map.get(key);
    }

    public synchronized long getMaxSize() {
        return this.maxSize;
    }

    protected void onItemEvicted(T key, Y value) {
    }

    public synchronized Y put(T key, Y newSize) {
        int pItemSize = this.sizeOf(newSize);
        // A value as large as the whole cache is never stored: with maxSize 3 and sizeOf returning
        // 3, it goes straight to onItemEvicted and null is returned.
        if (pItemSize >= this.maxSize) {
            this.onItemEvicted(key, newSize);
            return null;
        }

        if (newSize != null) {
            this.currentSize += pItemSize;
        }

        Y oldValue = this.map.put(key, newSize);
        if (oldValue != null) {
            this.currentSize -= sizeOf(oldValue);

            // Putting an equal value again is not reported as an eviction.
            if (!oldValue.equals(newSize)) {
                this.onItemEvicted(key, oldValue);
            }
        }

        this.trimToMaxSize();
        return oldValue;
    }

    public synchronized Y remove(T key) {
        Y value = this.map.remove(key);
        if (value != null) {
            this.currentSize -= sizeOf(value);
        }
        return value;
    }

    protected synchronized void trimToSize(long size) {
        // With maxSize 2: put a, put b, get a, put c raises the size to 3, and b, now at the head,
        // is evicted.
        while (currentSize > size) {
            Iterator<Map.Entry<T, Y>> iterator = map.entrySet()
                    .iterator();
            Map.Entry<T, Y> last = iterator.next();

            Y toRemove = last.getValue();
            currentSize -= sizeOf(toRemove);

            T key = last.getKey();
            iterator.remove();

            onItemEvicted(key, toRemove);
        }
    }

    protected int sizeOf(Y y) {
        return 1;
    }
}
