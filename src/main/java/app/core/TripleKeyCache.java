/*
 * Size-limited cache keyed by an object plus two ints, with pooled CacheKey objects to cut
 * allocation. Lookups borrow a key and return it to the pool at once. Keys stored by put belong to
 * the cache until eviction recycles them.
 */
package app.core;

import java.util.Queue;

public class TripleKeyCache<A, B> {

    private final SizeLimitedCache<CacheKey<A>, B> cache;

    public TripleKeyCache() {
        // Passes a default limit of 250 to SizeLimitedCache.
        this(250L);
    }

    public TripleKeyCache(long size) {
        cache = new SizeLimitedCache<CacheKey<A>, B>(size) {
            @Override
            protected void onItemEvicted(CacheKey<A> key, B value) {
                key.recycle();
            }
        };
    }

    public B get(A key, int st1, int st2) {
        CacheKey<A> cacheKey = CacheKey.obtain(key, st1, st2);
        B value = cache.get(cacheKey);
        // The borrowed key goes back to the pool right after the lookup because the cache does not
        // keep it. Only keys passed through put are stored.
        cacheKey.recycle();
        return value;
    }

    public void put(A key, int st1, int st2, B value) {
        CacheKey<A> cacheKey = CacheKey.obtain(key, st1, st2);
        cache.put(cacheKey, value);
    }

    static final class CacheKey<A> {
        private static final Queue<CacheKey<?>> POOL = CollectionUtils.createQueue(0);
        private int first;
        private A key;
        private int second;

        static <A> CacheKey<A> obtain(A key, int first, int second) {
            CacheKey cacheKey;
            synchronized (POOL) {
                cacheKey = POOL.poll();
            }
            if (null == cacheKey) {
                cacheKey = new CacheKey();
            }
            cacheKey.init(key, first, second);
            return cacheKey;
        }

        private void init(A key, int first, int second) {
            this.key = key;
            this.first = first;
            this.second = second;
        }

        public void recycle() {
            synchronized (POOL) {
                POOL.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CacheKey) {
                CacheKey other = (CacheKey) o;
                // key is dereferenced here and in hashCode, so it must be non-null.
                return first == other.first && second == other.second && key.equals(other.key);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With key hash 5, first 3 and second 2, this gives ((2*31)+3)*31+5 = 2020.
            return ((second * 31) + first) * 31 + key.hashCode();
        }

        private CacheKey() {
        }
    }

}
