/*
 * Loads an AssetFileDescriptor for a Uri through the ContentResolver that LocalUriFetcher keeps.
 * It opens the descriptor read-only, and closeData closes it when the data is released.
 */
package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends LocalUriFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    protected void closeData(AssetFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    protected AssetFileDescriptor loadFromUri(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor fd = contentResolver.openAssetFileDescriptor(uri, "r");
        // A null descriptor from the resolver is turned into FileNotFoundException, so callers get
        // either a non-null result or an exception.
        if (fd == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return fd;
    }
}
