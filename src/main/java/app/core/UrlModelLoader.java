/*
 * Loader that accepts every URL, wraps it in a UrlWrapper, and hands it with the requested size
 * and options to a loader for UrlWrapper models. The factory fetches that loader from the registry
 * for the UrlWrapper to InputStream pair.
 */
package app.core;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ImageModelLoader<URL, InputStream> {

    private final ImageModelLoader<UrlWrapper, InputStream> urlLoader;

    public UrlModelLoader(ImageModelLoader<UrlWrapper, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean handles(URL url) {
        // True for any URL, so this loader never declines a URL model.
        return true;
    }

    @Override
    public ImageModelLoader.LoadData<InputStream> buildLoadData(URL url, int width, int height, Options options) {
        return urlLoader.buildLoadData(new UrlWrapper(url), width, height, options);
    }

    /**
     * The default factory for {@link UrlModelLoader UrlModelLoaders}.
     */
    public static class UrlModelLoaderFactory implements ResponseFactory<URL, InputStream> {

        @Override
        public ImageModelLoader<URL, InputStream> create(LoaderRegistry loaderRegistry) {
            return new UrlModelLoader(loaderRegistry.getLoader(UrlWrapper.class, InputStream.class));
        }

    }
}
