package com.nearme.network.cache;

/**
 * A cache the components hand to the network client; it is a CacheStore.
 */
public interface Cache extends CacheStore {
}
