package com.nearme.network.cache;

/**
 * Gives the network engine its caches by type: 0 memory, 1 disk, 2 network.
 */
public interface CacheHost {

    CacheStore getCache(int type);
}
