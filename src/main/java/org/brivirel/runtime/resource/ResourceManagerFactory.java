/*
 * Caches one ResourceManager per package name and creates a LocalResourceManager on the first
 * request; concurrent callers share whichever instance was stored first.
 */
package org.brivirel.runtime.resource;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public class ResourceManagerFactory {

    private static final ConcurrentHashMap<String, ResourceManager> sManagers =
            new ConcurrentHashMap<>();

    private static ResourceManager createResourceManager(Context context, String pkg) {
        return new LocalResourceManager(context, pkg);
    }

    public static ResourceManager getResourceManager(Context context, String pkg) {
        ResourceManager manager = sManagers.get(pkg);
        if (manager == null) {
            manager = createResourceManager(context, pkg);
            // putIfAbsent settles a race: if another thread stored a manager first, that one is
            // returned and the one just created is dropped.
            ResourceManager previous = sManagers.putIfAbsent(pkg, manager);
            if (previous != null) {
                manager = previous;
            }
        }
        return manager;
    }
}
