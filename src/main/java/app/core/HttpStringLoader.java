/*
 * Lets Glide load images from string URLs: handles accepts strings that begin with "http" in any
 * case, and buildLoadData pairs a NetworkStreamFetcher for the URL with a cache key made from the
 * string. Instances come only from the nested Factory, since the constructor is private.
 */
package app.core;

import android.text.TextUtils;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.util.Locale;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class HttpStringLoader implements ImageModelLoader<String, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(String model, int width,
                                               int height, Options options) {
        // The key is built from the URL alone; width, height and options do not enter it.
        return new LoadData<>(new ObjectKey(model),
                new NetworkStreamFetcher(model));
    }

    @Override
    public boolean handles(String model) {
        // The prefix check also accepts "https"; null and empty strings are rejected first.
        return !TextUtils.isEmpty(model) && model.toLowerCase(Locale.US).startsWith("http");
    }

    public static class Factory implements ResponseFactory<String, InputStream> {
        @Override
        public ImageModelLoader<String, InputStream> create(MultiModelLoaderFactory registry) {
            return new HttpStringLoader();
        }
    }

    private HttpStringLoader() {

    }
}
