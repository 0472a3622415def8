package app.core;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.util.Preconditions;

/**
 * {@link ImageModelLoader} that delegates to multiple {@link ImageModelLoader}s and handles
 * falling back from result null/throwables as well as combining for multiple Model->Data pairings
 * where any of multiple Model->Data pairing can be translated to the Model passed to this class.
 *
 * @param <Model> The type of model that will be translated to a different data type and used
 *                to load data.
 * @param <Data>  The type of data that will be translated from the model so that it can
 *                be decoded.
 */
class MultiModelLoader<Model, Data> implements ImageModelLoader<Model, Data> {
    /**
     * Fetchers are built and tried in this order, so earlier loaders take precedence.
     */
    private final List<ImageModelLoader<Model, Data>> loaders;
    private final Pools.Pool<List<Throwable>> listPool;

    /**
     * A DataFetcher that delegates to multiple DataFetchers one at a time, falling back to the
     * next DataFetcher if the current DataFetcher returns null or throws.
     *
     * @param <Data> The type of data that will eventually be passed to the next decoder.
     */
    static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        private final List<DataFetcher<Data>> fetchers;
        private final Pools.Pool<List<Throwable>> listPool;

        private int currentIndex;
        private Priority priority;
        private DataCallback<? super Data> callback;
        private List<Throwable> exceptions;
        private boolean cancelled;

        /**
         * At least one fetcher is required. getDataClass and getDataSource read index 0.
         */
        MultiFetcher(List<DataFetcher<Data>> fetchers, Pools.Pool<List<Throwable>> listPool) {
            this.listPool = listPool;
            Preconditions.checkNotEmpty(fetchers);
            this.fetchers = fetchers;
            currentIndex = 0;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            exceptions = listPool.acquire(); //返回的是引用
            // This passes itself as the callback, so each result returns through onDataReady or
            // onLoadFailed to drive fallback.
            fetchers.get(currentIndex).loadData(priority, this);

            // If the fetcher was cancelled while its next request was starting,
            // immediately cancel the request.
            if (cancelled) {
                cancel();
            }
        }

        @Override
        public void cleanup() {
            // Returns the pooled list and cleans up every fetcher, not only the one that
            // succeeded.
            if (exceptions != null) {
                listPool.release(exceptions);
            }
            exceptions = null;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @Override
        public Class<Data> getDataClass() {
            // The type and source come from the first fetcher, so all fetchers are expected to
            // share one data type.
            return fetchers.get(0).getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(Data data) {
            // Null data falls through to the next fetcher like a failure, but records no
            // exception.
            if (data != null) {
                callback.onDataReady(data);
            } else { //return null
                tryNext();
            }
        }

        @Override
        public void onLoadFailed(Exception e) {
            // exceptions is non-null only between loadData and cleanup.
            Preconditions.checkNotNull(exceptions);
            exceptions.add(e);
            tryNext();
        }

        private void tryNext() {
            // After cancel, no further fetcher starts and the callback is not called.
            if (cancelled) {
                return;
            }

            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else { //最后一个
                Preconditions.checkNotNull(exceptions);
                // Copies the list because the pooled one goes back to the pool in cleanup and gets
                // reused.
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
            }
        }
    }

    MultiModelLoader(List<ImageModelLoader<Model, Data>> modelLoaders,
                     Pools.Pool<List<Throwable>> listPool) {
        this.loaders = modelLoaders;
        this.listPool = listPool;
    }

    @Override
    public LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
        Key sourceKey = null;
        int size = loaders.size();

        List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ImageModelLoader<Model, Data> modelLoader = loaders.get(i);
            if (modelLoader.handles(model)) {
                LoadData<Data> loadData = modelLoader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    // When several loaders match, the last one's key becomes the key for the whole
                    // chain.
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }
        }

        // Returns null when no loader produced load data.
        return !fetchers.isEmpty() && sourceKey != null
                ? new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, listPool)) : null;
    }

    @Override
    public boolean handles(Model model) {
        for (ImageModelLoader<Model, Data> loader : loaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString(loaders.toArray()) + '}';
    }
}
