/*
 * Image model loader for http and https Uris. It converts the Uri to its string form, wraps that
 * in a UrlModel and delegates the actual loading to a UrlModel loader. The nested Factory obtains
 * that delegate from the LoaderRegistry when the loader is created.
 */
package app.core;

import android.net.Uri;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriStreamLoader implements ImageModelLoader<Uri, InputStream> {
    private static final Set<String> SUPPORTED_SCHEMES =
        Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
            "http",
            "https")));

    private final ImageModelLoader<UrlModel, InputStream> urlLoader;

    public UriStreamLoader(ImageModelLoader<UrlModel, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public ImageModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height,
                                                    Options options) {
        return urlLoader.buildLoadData(new UrlModel(uri.toString()), width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        // Matching is case-sensitive against lowercase names, and a null scheme, as in a relative
        // Uri, is not handled.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static class Factory implements ResponseFactory<Uri, InputStream> {
        @Override
        public ImageModelLoader<Uri, InputStream> create(LoaderRegistry loaderRegistry) {
            return new UriStreamLoader(loaderRegistry.build(UrlModel.class, InputStream.class));
        }
    }
}
