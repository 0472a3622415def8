/*
 * Wraps any data object in a WrappedDataFetcher, using factories registered by data class. Lookup
 * tries the exact class first, then any factory whose class is a supertype, and finally a default
 * that hands the object back unchanged. wrap and register both synchronize on the registry.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class WrapperRegistry {

    private static final DataFetcherFactory<?> DEFAULT_FACTORY = new DataFetcherFactory<Object>() {
        @Override
        public Class<Object> getDataClass() {
            // The default is never put into the map, so this method is never reached on it.
            throw new UnsupportedOperationException("Not implemented");
        }
        @Override
        public WrappedDataFetcher<Object> build(Object data) {
            return new DirectWrapper(data);
        }
    };

    private final Map<Class<?>, DataFetcherFactory<?>> factories =
        new HashMap<Class<?>, DataFetcherFactory<?>>();

    public synchronized <T> WrappedDataFetcher<T> wrap(T data) {
        Preconditions2.checkNotNull(data);
        DataFetcherFactory<T> factory =
            (DataFetcherFactory<T>) factories.get(data.getClass());
        if (factory == null) {
            // HashMap iteration order is unspecified, so when several registered supertypes match,
            // which one wins is not defined.
            for (DataFetcherFactory<?> availableFactory : factories.values()) {
                if (availableFactory.getDataClass().isAssignableFrom(data.getClass())) {
                    factory = (DataFetcherFactory<T>) availableFactory;
                    break;
                }
            }
        }

        // If we can't find an inner data fetcher, we still want to return something that
        // has the right generic type.
        if (factory == null) {
            factory = (DataFetcherFactory<T>) DEFAULT_FACTORY;
        }
        return factory.build(data);
    }

    public synchronized void register(DataFetcherFactory<?> factory) {
        // A second factory for the same data class replaces the first.
        factories.put(factory.getDataClass(), factory);
    }

    private static final class DirectWrapper implements WrappedDataFetcher<Object> {

        private final Object data;

        DirectWrapper(Object data) {
            this.data = data;
        }

        @Override
        public Object loadData() {
            return data;
        }

        @Override
        public void cancel() {
            // Do nothing.
        }
    }
}
