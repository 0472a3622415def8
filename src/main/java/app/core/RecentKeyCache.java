/*
 * Remembers the 10 most recently used keys in an LruCache of placeholder values; a lookup in
 * contains also refreshes that key's recency.
 */
package app.core;

import android.util.LruCache;

public class RecentKeyCache {
    private LruCache<String, Object> mCache;

    public RecentKeyCache() {
        mCache = new LruCache<>(10);
    }

    public void add(String key) {
        mCache.put(key, new Object());
    }

    public boolean contains(String key) {
        return mCache.get(key) != null;
    }

}
