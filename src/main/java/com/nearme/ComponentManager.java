/*
 * Creates, caches and hands out named components for the process: log, cache, netengine,
 * imageloader, event, scheduler, transaction and sharepref. It also acts as cache factory,
 * serializer, deserializer and stat hook for the network client it builds. getServiceComponent
 * returns a cached entry or, under the manager's lock, calls createComponent, which builds the
 * component and passes it to registerComponent to be initialised, announced and stored. "cdostat"
 * is never created here; it is fetched from the application context whenever that context is a
 * ComponentHost. Per-name bits in loadingFlags and cdoStatFlags mark creations in progress, so
 * that a re-entrant request for the same name is logged as a deep loop.
 */
package com.nearme;

import app.core.EngineHolder;
import app.core.SchedulerComponent;
import app.core.TransactionComponent;

import android.content.Context;

import com.nearme.cache.CacheManager;
import com.nearme.common.util.AppContextHolder;
import com.nearme.event.StateEventBus;
import com.nearme.imageloader.GlideImageLoader;
import com.nearme.log.LogServiceImpl;
import com.nearme.network.NetworkClient;
import com.nearme.network.SerializationProvider;
import com.nearme.network.cache.CacheStore;
import com.nearme.play.sdk.network.extend.ExtendNetRequestEngine;
import app.core.NetEngineComponent;
import com.nearme.scheduler.ISchedulers;
import com.nearme.sp.SharedPreferenceManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ComponentManager implements ICoka, ComponentHost, NetworkClient.CacheFactory, SerializationProvider.Serializer, SerializationProvider.Deserializer, SerializationProvider.StatEvent {
    private static volatile ComponentManager instance;
    /**
     * Concurrent map so getServiceComponent can read it without taking the lock; writes happen
     * only in registerComponent, which holds the lock.
     */
    private final Map<String, IComponent> components = new ConcurrentHashMap<>();
    private int loadingFlags = 0;
    private int cdoStatFlags = 0;
    /**
     * Volatile so the double-checked lookups below see a fully published reference; each stays
     * null until first use.
     */
    private volatile IComponent cacheComponent = null;
    private volatile IComponent logComponent = null;
    private Context context;

    private ComponentManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked lazy lookup that goes through getServiceComponent, so the first call creates
     * and registers the cache component. A null result is not stored and is retried on the next
     * call.
     */
    private CacheManager getCacheComponent() {
        if (this.cacheComponent == null) {
            synchronized(this) {
                if (this.cacheComponent == null) {
                    this.cacheComponent = this.getServiceComponent("cache");
                }
            }
        }

        return (CacheManager)this.cacheComponent;
    }

    /**
     * The context argument is stored only by the call that creates the instance; later calls
     * ignore their argument.
     */
    public static ComponentManager getInstance(Context context) {
        if (instance == null) {
            synchronized(ComponentManager.class) {
                if (instance == null) {
                    instance = new ComponentManager(context);
                }
            }
        }

        return instance;
    }

    private LogServiceImpl getLogComponent() {
        if (this.logComponent == null) {
            synchronized(this) {
                if (this.logComponent == null) {
                    this.logComponent = this.getServiceComponent("log");
                }
            }
        }

        return (LogServiceImpl)this.logComponent;
    }

    /**
     * Order matters: the component is initialised with the stored context and announced to the
     * host before it is put in the map, so other lookups cannot see it half-initialised. A null
     * component is skipped and returned as null.
     */
    private synchronized IComponent registerComponent(IComponent component) {
        if (component != null) {
            component.initial(this.context);
            this.onComponentInit(component);
            this.components.put(component.getComponentName(), component);
        }

        return component;
    }

    /**
     * If building fails, the exception is printed and rethrown with its cause.
     */
    private SerializationProvider createNetworkClient(Context context) {
        Object result;
        try {
            SerializationProvider.Builder builder = new SerializationProvider.Builder(context);
            // Passing this means the client's caches come from
            // getMemoryCache/getDiskCache/getNetworkCache and its (de)serialisation goes through
            // EngineHolder below.
            builder.setCacheFactory(this);
            builder.setSerializer(this);
            builder.setEnabled(true);
            builder.setDeserializer(this);
            builder.setStatEvent(this);
            result = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }

        return (SerializationProvider)result;
    }

    /**
     * Logs through the log component when one is available; getLogComponent may itself create that
     * component.
     */
    private void reportDeepLoop(String name) {
        LogServiceImpl logService = this.getLogComponent();
        if (logService != null) {
            logService.e("ComponentInit", "getServiceComponent deepLoop:" + name);
        } else {
            String message = "getServiceComponent deepLoop:" + name;
        }

    }

    // Each component has its own flag bit while it is being created, so a recursive lookup can be reported.
    private synchronized IComponent createComponent(String name) {
        if ("log".equals(name)) {
            if ((this.loadingFlags & 1) != 0) {
                this.reportDeepLoop(name);
            }

            this.loadingFlags |= 1;

            try {
                LogServiceImpl logService = new LogServiceImpl();
                this.registerComponent(logService);
                return logService;
            } finally {
                // The finally clears the bit even when construction or registration throws, so a
                // failed creation does not make the next attempt look like a loop.
                this.loadingFlags &= 0x11111110;
            }
        } else if ("cache".equals(name)) {
            if ((this.loadingFlags & 16) != 0 ) {
                this.reportDeepLoop(name);
            }

            this.loadingFlags |= 16;

            try {
                CacheManager cache = new CacheManager();
                this.registerComponent(cache);
                return cache;
            } finally {
                this.loadingFlags &= 0x11111101;
            }
        } else if ("netengine".equals(name)) {
            if ((this.loadingFlags & 256) != 0 ) {
                this.reportDeepLoop(name);
            }

            this.loadingFlags |= 256;

            try {
                SerializationProvider provider = this.createNetworkClient(this.context);
                NetworkClient client = provider.getNetworkClient();
                // The engine wraps the NetworkClient of a freshly built provider, and each
                // creation of this component builds a new provider.
                ExtendNetRequestEngine engine = new NetEngineComponent(client);
                this.registerComponent(engine);
                return engine;
            } finally {
                this.loadingFlags &= 0x11111011;
            }
        } else if ("imageloader".equals(name)) {
            if ((this.loadingFlags & 4096) != 0 ) {
                this.reportDeepLoop(name);
            }

            this.loadingFlags |= 4096;

            try {
                GlideImageLoader imageLoader = new GlideImageLoader(this.context);
                this.registerComponent(imageLoader);
                return imageLoader;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.loadingFlags &= 0x11110111;
            }
            return null;
        } else if ("event".equals(name)) {
            if ((this.loadingFlags & 65536) != 0) {
                this.reportDeepLoop(name);
            }

            this.loadingFlags |= 65536;

            try {
                StateEventBus eventBus = new StateEventBus();
                this.registerComponent(eventBus);
                return eventBus;
            } finally {
                this.loadingFlags &= 0x11101111;
            }
        } else if ("scheduler".equals(name)) {
            if ((this.loadingFlags & 1048576) != 0) {
                this.reportDeepLoop(name);
            }

            this.loadingFlags |= 1048576;

            try {
                SchedulerComponent scheduler = new SchedulerComponent();
                this.registerComponent(scheduler);
                return scheduler;
            } finally {
                this.loadingFlags &= 0x11011111;
            }
        } else if ("transaction".equals(name)) {
            if ((this.loadingFlags & 16777216) != 0) {
                this.reportDeepLoop(name);
            }

            this.loadingFlags |= 16777216;

            try {
                TransactionComponent transaction = new TransactionComponent();
                this.registerComponent(transaction);
                return transaction;
            } finally {
                this.loadingFlags &= 0x10111111;
            }
        } else if ("sharepref".equals(name)) {
            if ((this.loadingFlags & 268435456) != 0) {
                this.reportDeepLoop(name);
            }

            this.loadingFlags |= 268435456;

            try {
                SharedPreferenceManager sharedPreferences = new SharedPreferenceManager();
                this.registerComponent(sharedPreferences);
                return sharedPreferences;
            } finally {
                this.loadingFlags &= 0x1111111;
            }
        } else {
            // Unknown names return null without caching, so each later lookup of such a name takes
            // the lock again.
            return null;
        }
    }

    @Override
    public CacheStore getMemoryCache() {
        // Each cache getter goes through the cache component, creating it on first use. The stores
        // are the ones a client built without this factory gets, in the same order.
        return SerializationProvider.createNetworkCache(this.getCacheComponent());
    }

    @Override
    public CacheStore getDiskCache() {
        return SerializationProvider.createOfflineCache(this.getCacheComponent());
    }

    @Override
    public CacheStore getNetworkCache() {
        return SerializationProvider.createCertificateCache(this.getCacheComponent());
    }

    /**
     * Serialisation in both directions is delegated to the EngineHolder singleton.
     */
    @Override
    public <T> T deserialize(byte[] data, Class<T> type, T defaultValue) {
        return EngineHolder.getInstance().deserialize(data, type, defaultValue);
    }

    /**
     * The first call creates and registers the scheduler component; the cast assumes it implements
     * ISchedulers.
     */
    @Override
    public ISchedulers getSchedulers() {
        return (ISchedulers)this.getServiceComponent("scheduler");
    }

    /**
     * A hit in the map returns without locking. On a miss, cdostat is always delegated and never
     * cached, and it yields null when the application context is not a ComponentHost. Every other
     * name is checked again under the lock, because another thread may have registered it in the
     * meantime, and is created only if it is still absent.
     */
    @Override
    public IComponent getServiceComponent(String name) {
        Object result = null;
        IComponent component = this.components.get(name);
        if (component != null) {
            return component;
        } else {
            if ("cdostat".equals(name)) {
                Context appContext = AppContextHolder.getAppContext();
                if (appContext instanceof ComponentHost) {
                    synchronized(this) {
                        // Guards against the host's lookup re-entering cdostat on this thread; the
                        // delegation runs while this manager's lock is held.
                        if ((this.cdoStatFlags & 1) != 0) {
                            this.reportDeepLoop(name);
                        }

                        this.cdoStatFlags |= 1;

                        try {
                            return ((ComponentHost)appContext).getServiceComponent(name);
                        } finally {
                            this.cdoStatFlags &= 0x11111110;
                        }
                    }
                } else {
                    return (IComponent)result;
                }
            } else {
                synchronized(this) {
                    if (component == null) {
                        component = this.components.get(name);
                    }

                    return component != null ? component : this.createComponent(name);
                }
            }
        }
    }

    @Override
    public void onComponentInit(IComponent component) {
        Context appContext = AppContextHolder.getAppContext();
        if (appContext instanceof ComponentHost) {
            ((ComponentHost)appContext).onComponentInit(component);
        }

    }

    @Override
    public <T> byte[] serialize(T object) {
        return EngineHolder.getInstance().serialize(object);
    }
}
