package com.nearme.instant.cache;

/**
 * The cache of game resources that CacheFactory makes.
 */
public interface Cache {
}
