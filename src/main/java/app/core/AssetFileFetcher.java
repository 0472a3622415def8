/*
 * Opens an asset as a ParcelFileDescriptor and closes it again, supplying the open, close and
 * data-class hooks that the generic AssetFetcher base needs for this data type.
 */
package app.core;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class AssetFileFetcher extends AssetFetcher<ParcelFileDescriptor> {

    public AssetFileFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    protected void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    protected ParcelFileDescriptor open(AssetManager assetManager, String path) throws IOException {
        // openFd works only for assets stored uncompressed in the package; for a compressed asset
        // it throws FileNotFoundException, which surfaces as the declared IOException.
        return assetManager.openFd(path).getParcelFileDescriptor();
    }
}
