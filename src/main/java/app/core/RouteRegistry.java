/*
 * Process-wide registry of route handlers with a readiness flag. Callers register plugin and
 * fallback handlers in order, then look one up by path. The first registered handler whose handles
 * returns true wins; otherwise a new default handler is returned, so a lookup never yields null.
 * The ready flag turns true only when the callback from getStateCallback fires, which also
 * broadcasts a state code through ServiceComponents.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RouteRegistry {

    private Context context;
    private static RouteRegistry instance;
    private List<RouteHandler> pluginHandlers = new ArrayList<>();
    private List<RouteHandler> fallbackHandlers = new ArrayList<>();
    private boolean ready = false;
    private ReadyGate.ReadyCallback stateCallback;

    private RouteRegistry(){}

    /**
     * Double-checked lazy creation: the lock is taken only while the instance is still null.
     */
    public static RouteRegistry getInstance() {
        if (instance == null) {
            synchronized (RouteRegistry.class) {
                if (instance == null) {
                    instance = new RouteRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Null handlers are ignored. Registration order decides priority, because the lookup returns
     * the first handler that matches.
     */
    public RouteRegistry addPluginHandler(RouteHandler handler) {
        if (handler != null) {
            pluginHandlers.add(handler);
        }
        return this;
    }

    public RouteRegistry addFallbackHandler(RouteHandler handler) {
        if (handler != null) {
            fallbackHandlers.add(handler);
        }
        return this;
    }

    public Context getContext() {
        return context;
    }

    public RouteHandler findPluginHandler(String path) {
        for (RouteHandler pluginHandler : pluginHandlers) {
            if (!pluginHandler.handles(path)) {
                continue;
            }
            return pluginHandler;
        }
        // 默认插件
        return new RouteHandler() {
            // The default handler never claims a path, so a repeated lookup builds a fresh default
            // each time.
            @Override
            public boolean handles(String path) {
                return false;
            }

            // Reports the path, the calling_pkg and origin entries of multiExtras, and one extras
            // entry to StatsReporter, then returns 1. A null map leaves its values null.
            @Override
            public int handle(Context context, String path, Map<String, String> extras, Map<String, String> multiExtras, Map<String, String> trackingData, Map<String, String> advanceConfig, String parameter, long version, String transparent, DeepLinkCallback callback) {
                String caller = null;
                String source = null;
                if (multiExtras != null) {
                    caller = multiExtras.get("calling_pkg");
                    source = multiExtras.get("origin");
                }
                String param = null;
                if (extras != null) {
                    param = extras.get("");
                }
                StatsReporter.reportCallback(path, caller, source, param);
                return 1;
            }
        };
    }

    public RouteHandler findFallbackHandler(String path) {
        for (RouteHandler pluginHandler : fallbackHandlers) {
            if (!pluginHandler.handles(path)) {
                continue;
            }
            return pluginHandler;
        }
        // 默认插件
        return new RouteHandler() {
            @Override
            public boolean handles(String path) {
                return false;
            }

            // Unlike the plugin default, this one reports nothing and only returns 1.
            @Override
            public int handle(Context context, String path, Map<String, String> extras, Map<String, String> multiExtras, Map<String, String> trackingData, Map<String, String> advanceConfig, String parameter, long version, String transparent, DeepLinkCallback callback) {
                return 1;
            }
        };
    }

    public ReadyGate.ReadyCallback getStateCallback() {
        // Created once and reused, so every caller gets the same callback that flips ready.
        if (stateCallback == null) {
            stateCallback = new ReadyGate.ReadyCallback() {
                @Override
                public void onReady() {
                    ready = true;
                    ServiceComponents.getInstance().broadcastState(10111);
                }
            };
        }

        return stateCallback;
    }

    /**
     * Keeps only the context from the config, so getContext returns null until init runs.
     */
    public void init(ClientConfig clientConfig) {
        this.context = clientConfig.getContext();
        clientConfig.getConfig();
    }

    public boolean isReady() {
        return ready;
    }
}
