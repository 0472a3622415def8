package com.nearme.instant.cache;

/**
 * Holds the process-wide provider of resource Uris of cached game packages; the application sets
 * it on create.
 */
public class ResourceUriManager {

    private static volatile ResourceCache.ResourceUriProvider uriProvider;

    public static void setUriProvider(ResourceCache.ResourceUriProvider provider) {
        uriProvider = provider;
    }
}
