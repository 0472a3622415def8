package app.core;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import java.io.InputStream;

/**
 * Builds load data for {@link ImageUrl}s that are fetched as {@link java.io.InputStream}s,
 * reusing cached URL models when a cache is given.
 */
public class HttpGlideUrlLoader implements ImageModelLoader<ImageUrl, InputStream> {

    /**
     * Timeout in milliseconds passed to the fetcher.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500 /* 2.5 seconds */);


    private final TripleKeyCache<ImageUrl, ImageUrl> modelCache;

    public HttpGlideUrlLoader() {
        this(null);
    }

    public HttpGlideUrlLoader(TripleKeyCache<ImageUrl, ImageUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ImageModelLoader.LoadData<InputStream> buildLoadData(ImageUrl model, int width, int height, Options options) {
        ImageUrl url = model;
        // The cache is keyed with 0 by 0, so there is one entry per model whatever size is
        // requested; an equal cached instance is reused.
        if (modelCache != null) {
            ImageUrl cached = modelCache.get(model, 0, 0);
            if (cached == null) {
                modelCache.put(model, 0, 0, model);
            } else {
                url = cached;
            }
        }
        // Falls back to TIMEOUT's default of 2500 ms when the options do not set it.
        int timeout = options.get(TIMEOUT);
        return new ImageModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    /**
     * Every ImageUrl is accepted.
     */
    @Override
    public boolean handles(ImageUrl model) {
        return true;
    }

    /**
     * Factory that shares one model cache across the loaders it creates.
     */
    public static class HttpGlideUrlLoaderFactory implements ResponseFactory<ImageUrl, InputStream> {
        /**
         * One cache, created with 500L, is shared by all loaders this factory creates.
         */
        private final TripleKeyCache<ImageUrl, ImageUrl> modelCache = new TripleKeyCache<>(
                500L);

        public HttpGlideUrlLoaderFactory() {
        }

        @Override
        public ImageModelLoader<ImageUrl, InputStream> create(LoaderRegistry multiFactory) {
            return new HttpGlideUrlLoader(this.modelCache);
        }
    }
}
