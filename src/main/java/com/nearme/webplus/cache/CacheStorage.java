/*
 * Generic key-value store with a per-entry expiry in milliseconds.
 */
package com.nearme.webplus.cache;

public interface CacheStorage {
    <K, V> V get(K key);

    <K> void put(K key, K value, int expiredMillis);
}
