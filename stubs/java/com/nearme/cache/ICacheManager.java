// Stands in for the maker's cache module: the cache service the application hands out.
package com.nearme.cache;

public interface ICacheManager {
    /**
     * Frees what the caches can give back, e.g. when memory runs low.
     */
    void tryRelease();
}
