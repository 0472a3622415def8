/*
 * Holds the shared setup for upgrade managers. init keeps the application context, calls
 * FileCleaner.init, starts an empty listener list and stores the parameters that getUpgradeInfo
 * and isConfigValid later read from config.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseUpgradeManager implements UpgradeChecker, UpgradeListener {

    protected com.heytap.upgrade.e config;
    public static volatile boolean initialized;
    protected List<com.heytap.upgrade.d> listeners;
    protected Context context;

    /**
     * Creates the list lazily and ignores null or already added listeners (contains uses equals).
     * Add listeners after init, since init replaces the list.
     */
    public void addListener(com.heytap.upgrade.d listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public UpgradeInfo getUpgradeInfo() {
        if (isConfigValid()) {
            return config.c();
        }
        return null;
    }

    public boolean isConfigValid() {
        return config != null && config.c() != null;
    }

    public void init(Context context, com.heytap.upgrade.e initializationParams) {
        // Keeps the application context rather than the one passed in, so an activity is not held.
        this.context = context.getApplicationContext();
        FileCleaner.init(context);
        listeners = new ArrayList<>();
        this.config = initializationParams;
        Preconditions.checkNotNull(initializationParams, "init params can not be null");
    }
}
