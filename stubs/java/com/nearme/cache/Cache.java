// Stands in for the maker's cache SDK Cache: a keyed store of values, optionally with a time to
// live.
package com.nearme.cache;

public interface Cache {

    /** The value stored under key, or null when there is none or it has expired. */
    <K, V> V get(K key);

    <K, V> void put(K key, V value);

    /** Stores the value for the given number of seconds; 0 or less keeps it without limit. */
    <K, V> void put(K key, V value, int ttlSeconds);
}
