/*
 * Adapts Glide's DataFetcher to reading one asset: loadData opens the stored path through the
 * AssetManager with the subclass's open, hands the result to the callback, and keeps it in a field
 * so cleanup can pass it to the subclass's close. Subclasses supply only the open and close pair
 * for their data type T.
 */
package app.core;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

public abstract class AssetFetcher<T> implements DataFetcher<T> {
    private final String assetPath;
    private final AssetManager assetManager;
    private T data;

    public AssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super T> callback) {
        try {
            data = open(assetManager, assetPath);
        } catch (IOException e) {
            Log.isLoggable("AssetPathFetcher", Log.DEBUG);
            // An open failure goes to onLoadFailed and returns early, so onDataReady is not called
            // and data keeps its earlier value.
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        // Nothing to release when open never succeeded, so close only ever receives a non-null
        // value.
        if (data == null) {
            return;
        }

        try {
            close(data);
        } catch (IOException e) {
            // Ignored.
        }
    }

    @Override
    public void cancel() {}

    @Override
    public DataSource getDataSource() {
        // Assets are read from the app package on the device, so Glide treats the data as local.
        return DataSource.LOCAL;
    }

    protected abstract T open(AssetManager assetManager, String assetPath) throws IOException;

    protected abstract void close(T data) throws IOException;
}
