/*
 * A Glide model loader for path strings under the external storage root. handles accepts only such
 * non-empty paths. buildLoadData turns the path into a file Uri and pairs a UriGlideUrl key with
 * an InputStreamFetcher that reads the file through the app's ContentResolver. The nested factory
 * builds a new loader on each create call.
 */
package app.core;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.nearme.common.util.AppContextHolder;

import java.io.File;
import java.io.InputStream;

/**
 * 外部存储文件加载
 */
public class ExternalStorageLoader implements ModelLoader<String, InputStream> {


    /**
     * Read once when the class loads; handles checks models against it with a plain string prefix
     * test.
     */
    private static final String externalStorageRoot = Environment.getExternalStorageDirectory().toString();


    private static Uri fileToUri(final String filename) {
        final File file = new File(filename);
        final Uri uri = Uri.fromFile(file);
        return uri;
    }

    @Override
    public LoadData<InputStream> buildLoadData(String model, int width, int height, Options options) {
        return new LoadData<>(new UriGlideUrl(model), new InputStreamFetcher(AppContextHolder.getContext().getContentResolver(), fileToUri(model)));
    }

    @Override
    public boolean handles(String model) {
        return !TextUtils.isEmpty(model) && model.startsWith(externalStorageRoot);
    }

    public static class ExternalStorageLoaderFactory implements ResponseFactory<String, InputStream> {
        @Override
        public ModelLoader<String, InputStream> create(LoaderRegistry registry) {
            return new ExternalStorageLoader();
        }
    }
}
