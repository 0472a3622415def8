/*
 * Builds resource URIs for a package's path. The host app's own package name is passed as the
 * provider authority argument to CacheProviderContracts.
 */
package com.nearme.instant.cache;

import android.net.Uri;

import com.nearme.common.util.AppContextHolder;

import org.brivirel.runtime.resource.CacheProviderContracts;

public class DefaultResourceUriProvider implements ResourceCache.ResourceUriProvider {

    @Override
    public Uri getResourceUri(String packageName, String path) {
        // Each call reads the package name from the global app context, so that context must be
        // available when this runs.
        return CacheProviderContracts.getResource(
                AppContextHolder.getAppContext().getPackageName(), packageName, path);
    }
}
