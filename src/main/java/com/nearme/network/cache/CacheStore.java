package com.nearme.network.cache;

/**
 * A keyed store the network layer keeps responses and certificates in.
 */
public interface CacheStore {

    /** The value stored under k, or null. */
    <K, V> V get(K k);

    <K, V> void put(K k, V v);

    /** Stores v under k for the given time to live in seconds. */
    <K> void put(K k, K v, int ttlSeconds);
}
