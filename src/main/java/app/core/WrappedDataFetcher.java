/*
 * Declares a cancellable fetcher that loads data of type T, with a factory.
 */
package app.core;

import java.io.IOException;

public interface WrappedDataFetcher<T> {
    interface DataFetcherFactory<T> {
        WrappedDataFetcher<T> build(T model);

        Class<T> getDataClass();
    }

    void cancel();

    T loadData() throws IOException;
}
