package com.nearme.instant.cache;

/**
 * Base of the helpers that wait for the resource cache to be ready.
 */
public class CacheListenerBase {
}
