package app.core;

import java.io.IOException;

/**
 * loadData returns the data or throws IOException; a factory builds one fetcher per model.
 */
public interface DataFetcher2<T> {
    interface DataFetcherFactory<T> {
        DataFetcher2<T> build(T model);

        Class<T> getDataClass();
    }

    void cancel();

    T loadData() throws IOException;
}
