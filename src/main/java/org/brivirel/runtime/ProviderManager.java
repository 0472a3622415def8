/*
 * Process-wide registry from names to provider objects, reached through getDefault; the holder
 * class creates the single instance on first use, and synchronized methods guard the shared map.
 */
package org.brivirel.runtime;

import androidx.collection.ArrayMap;

import java.util.Map;

public class ProviderManager {

    private Map<String, Object> providers = new ArrayMap<>();

    private ProviderManager() {
    }

    public static ProviderManager getDefault() {
        return InstanceHolder.instance;
    }

    public synchronized void addProvider(String name, Object provider) {
        providers.put(name, provider);
    }

    /**
     * Unchecked cast to the caller's type, so a mismatch fails as ClassCastException at the
     * assignment; an unknown name yields null.
     */
    @SuppressWarnings({"TypeParameterUnusedInFormals"})
    public synchronized <T> T getProvider(String name) {
        return (T) providers.get(name);
    }

    private static class InstanceHolder {
        private static final ProviderManager instance = new ProviderManager();
    }
}
