package com.nearme.instant.cache;

import app.core.GameCacheManager;

/**
 * The cached files of one game package, kept by GameCacheManager under the package name.
 */
public class ResourceCache {

    private final CacheManager manager;
    private final String packageName;

    public ResourceCache(CacheManager manager, String packageName) {
        this.manager = manager;
        this.packageName = packageName;
    }

    /** Whether the package has a directory of files in the cache. */
    public boolean exists() {
        return GameCacheManager.getInstance().resolveAppFile(packageName).exists();
    }

    /** Whether the package is in the cache with its manifest and is not being installed. */
    public boolean isCached() {
        return GameCacheManager.getInstance().hasManifest(packageName)
                && !InstallingMarker.isInstalling(manager.getContext(), packageName);
    }

    /** Gives the Uri under which a file of a cached package is read. */
    public interface ResourceUriProvider {
        android.net.Uri getResourceUri(String packageName, String path);
    }
}
