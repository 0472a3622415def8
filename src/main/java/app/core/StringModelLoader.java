/*
 * Lets Glide load from string models by converting each string to a Uri and delegating to a Uri
 * loader of the same data type. The three nested factories build such loaders for InputStream,
 * AssetFileDescriptor and ParcelFileDescriptor.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;

import java.io.File;
import java.io.InputStream;

public class StringModelLoader<Data> implements ModelLoader<String, Data> {
    private final ModelLoader<Uri, Data> delegate;

    public static class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override
        public ModelLoader<String, InputStream> create(LoaderRegistry multiFactory) {
            return new StringModelLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public ModelLoader<String, AssetFileDescriptor> create(LoaderRegistry multiFactory) {
            return new StringModelLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public ModelLoader<String, ParcelFileDescriptor> create(LoaderRegistry multiFactory) {
            return new StringModelLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public StringModelLoader(ModelLoader<Uri, Data> uriDataModelLoader) {
        this.delegate = uriDataModelLoader;
    }

    private static Uri parseUri(String model) {
        Uri uri;
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        if (model.charAt(0) == '/') {
            uri = fileToUri(model);
        } else {
            uri = Uri.parse(model);
            if (uri.getScheme() == null) {
                uri = fileToUri(model);
            }
        }
        return uri;
    }

    private static Uri fileToUri(String path) {
        return Uri.fromFile(new File(path));
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(String model, int width, int height, Options options) {
        Uri uri = parseUri(model);
        // Returning null means no load is built, either for an empty model or for a Uri the
        // delegate rejects.
        if (uri == null || !this.delegate.handles(uri)) {
            return null;
        }
        return this.delegate.buildLoadData(uri, width, height, options);
    }

    /**
     * Accepts every string and defers the real decision to buildLoadData, which returns null for
     * unusable models.
     */
    @Override
    public boolean handles(String model) {
        return true;
    }
}
