/*
 * Builds a NetworkClient and publishes the serializer, deserializer and CacheManager in static
 * fields for the rest of the process. The Builder creates and initialises a CacheManager from the
 * context. build() fills in any missing network, offline and certificate stores from that manager
 * unless a CacheFactory was given; the private constructor then reports the stat event, sets the
 * statics and picks the NetworkClient constructor. Each construction overwrites the statics, so
 * the most recently built provider decides what the static getters return.
 */
package com.nearme.network;

import android.content.Context;

import com.nearme.cache.Cache;
import com.nearme.cache.CacheManager;
import com.nearme.network.cache.CacheStore;
import com.nearme.network.util.StatUtil;

public class SerializationProvider {

    /**
     * Static and shared by all instances. It is replaced on every construction, even with null
     * when the builder had no serializer.
     */
    private static Serializer configuration;
    private static Deserializer deserializer;
    private static CacheManager cacheManager;
    private NetworkClient delegate;

    private SerializationProvider(Builder builder) throws Exception {
        if (builder != null) {
            // interceptor is null unless setStatEvent was called.
            StatUtil.reportStat(builder.interceptor);
            cacheManager = builder.cacheManager;
            boolean enableRetry = builder.retryEnabled;
            configuration = builder.config;
            deserializer = builder.deserializer;
            // A CacheFactory takes precedence; the three stores are passed only when no factory
            // was set.
            if (builder.strategy != null) {
                delegate = new NetworkClient(builder.context, builder.strategy);
            } else {
                delegate = new NetworkClient(builder.context, builder.networkCache, builder.offlineCache, builder.certificateCache);
            }
        }
    }

    /**
     * Forwards each call unchanged to the manager's memory-file cache named "certificate".
     * createOfflineCache and createNetworkCache below differ only in the name they ask for. The
     * three-argument put passes the size through.
     */
    public static CacheStore createCertificateCache(CacheManager cacheManager) {
        final Cache memoryFileCache = cacheManager.getMemoryFileCache("certificate");
        return new CacheStore() {

            @Override
            public <K, V> V get(K k) {
                return memoryFileCache.get(k);
            }

            @Override
            public <K, V> void put(K k, V v) {
                memoryFileCache.put(k, v);
            }

            @Override
            public <K> void put(K k, K v, int size) {
                memoryFileCache.put(k, v, size);
            }
        };
    }

    public static CacheStore createOfflineCache(CacheManager cacheManager) {
        final Cache memoryFileCache = cacheManager.getMemoryFileCache("offline");
        return new CacheStore() {

            @Override
            public <K, V> V get(K k) {
                return memoryFileCache.get(k);
            }

            @Override
            public <K, V> void put(K k, V v) {
                memoryFileCache.put(k, v);
            }

            @Override
            public <K> void put(K k, K v, int size) {
                memoryFileCache.put(k, v, size);
            }
        };
    }

    public static CacheStore createNetworkCache(CacheManager cacheManager) {
        final Cache memoryFileCache = cacheManager.getMemoryFileCache("network");
        return new CacheStore() {

            @Override
            public <K, V> V get(K k) {
                return memoryFileCache.get(k);
            }

            @Override
            public <K, V> void put(K k, V v) {
                memoryFileCache.put(k, v);
            }

            @Override
            public <K> void put(K k, K v, int size) {
                memoryFileCache.put(k, v, size);
            }
        };
    }

    /**
     * Null until the first provider is constructed; after that, it holds the manager from the most
     * recent Builder.
     */
    public static CacheManager getCacheManager() {
        return cacheManager;
    }

    /**
     * Returns the Serializer passed to setSerializer on the most recent build.
     */
    public static Serializer getConfiguration() {
        return configuration;
    }

    /** The deserializer given to the last build, or null. */
    public static Deserializer getDeserializer() {
        return deserializer;
    }

    public NetworkClient getNetworkClient() {
        return delegate;
    }

    /**
     * Pairs serialization to bytes with deserialization, which receives the target class and a
     * value of that type along with the bytes.
     */
    public interface Serializer {

        <T> T deserialize(byte[] data, Class<T> elementType, T elementStub);

        <T> byte[] serialize(T element);

    }

    /** A second way of reading response bodies that a client may be built with. */
    public interface Deserializer {

        <T> T deserialize(byte[] data, Class<T> elementType, T elementStub);
    }

    public static class Builder {

        /**
         * Package-private so the provider's constructor can read them directly.
         */
        CacheManager cacheManager;
        CacheStore certificateCache;
        Serializer config;
        Deserializer deserializer;
        Context context;
        StatEvent interceptor;
        CacheStore networkCache;
        CacheStore offlineCache;
        boolean retryEnabled;
        NetworkClient.CacheFactory strategy;

        /**
         * A null context throws. Otherwise creating the builder already creates and initialises a
         * CacheManager, before build() is ever called.
         */
        public Builder(Context context) throws Exception {
            if (context == null)
                throw new Exception("context cannot be null");

            this.context = context;
            cacheManager = new CacheManager();
            cacheManager.initial(context);
        }

        private Builder applyDefaultCaches() {
            // Skips the filling when a CacheFactory is set, because the constructor then ignores
            // the stores, or when all three stores are present. Otherwise only the missing stores
            // are created: with only networkCache set, for example, the offline and certificate
            // stores are added.
            if (strategy != null || (networkCache != null && offlineCache != null && certificateCache != null))
                return this;

            if (networkCache == null)
                networkCache = createNetworkCache(cacheManager);

            if (offlineCache == null)
                offlineCache = createOfflineCache(cacheManager);

            if (certificateCache == null)
                certificateCache = createCertificateCache(cacheManager);

            return this;
        }

        public SerializationProvider build() throws Exception {
            // Must run before construction so that, when no factory is set, the three-store
            // NetworkClient constructor receives non-null stores.
            applyDefaultCaches();
            return new SerializationProvider(this);
        }

        @Deprecated
        public Builder setLegacyOption(LegacyOption legacyOption) {
            return this;
        }

        public Builder setEnabled(boolean retryEnabled) {
            this.retryEnabled = retryEnabled;
            return this;
        }

        public Builder setCacheFactory(NetworkClient.CacheFactory strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder setSerializer(Serializer configuration) {
            config = configuration;
            return this;
        }

        public Builder setDeserializer(Deserializer deserializer) {
            this.deserializer = deserializer;
            return this;
        }

        public Builder setStatEvent(StatEvent interceptor) {
            this.interceptor = interceptor;
            return this;
        }
    }

    @Deprecated
    public interface LegacyOption {
    }

    public static interface StatEvent {

    }

}
