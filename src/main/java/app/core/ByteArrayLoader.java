/*
 * Turns an in-memory byte array into image data. The loader wraps the array in a fetcher, and a
 * ByteArrayDecoder decides which data type the array becomes. The two factories build loaders
 * whose decoders present the same array as an InputStream or as a ByteBuffer. The fetcher decodes
 * synchronously when loadData is called and has nothing to release or cancel, since the bytes are
 * already in memory.
 */
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

public class ByteArrayLoader<Data> implements ImageModelLoader<byte[], Data> {
    /**
     * Shared by every fetcher this loader builds; it fixes both the produced type and the data
     * class those fetchers report.
     */
    private final ByteArrayLoader.ByteArrayDecoder<Data> decoder;

    public ByteArrayLoader(ByteArrayLoader.ByteArrayDecoder<Data> decoder) {
        this.decoder = decoder ;
    }

    @Override
    public ImageModelLoader.LoadData<Data> buildLoadData( byte[] bytes, int width, int height, Options options) {
        // The array object itself is the cache key; Java arrays compare by identity, so two arrays
        // with equal contents get different keys.
        return new ImageModelLoader.LoadData<>(new ObjectKey(bytes), new ByteArrayFetcher<>(bytes, decoder));
    }

    @Override
    public boolean handles(byte[] o) {
        // Every byte array is accepted, including an empty one; no content check happens here.
        return true;
    }

    public static class ByteArrayStreamFactory implements ResponseFactory<byte[], InputStream> {

        @Override
        public ImageModelLoader<byte[], InputStream> create(MultiModelLoaderFactory unused) {
            return new ByteArrayLoader<>(new ByteArrayLoader.ByteArrayDecoder<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream decode(byte[] model) {
                    // The stream reads the given array directly without copying it, so changing
                    // the array afterwards changes what is read.
                    return new ByteArrayInputStream(model);
                }
            });
        }

    }

    public static class ByteArrayBufferFactory implements ResponseFactory<byte[], ByteBuffer> {

        @Override
        public ImageModelLoader<byte[], ByteBuffer> create(MultiModelLoaderFactory unused) {
            return new ByteArrayLoader<>(new ByteArrayLoader.ByteArrayDecoder<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer decode(byte[] model) {
                    // wrap shares the array rather than copying it; the buffer starts at position
                    // 0 with its limit at the array length.
                    return ByteBuffer.wrap(model);
                }
            });
        }

    }

    private static class ByteArrayFetcher<Data> implements DataFetcher<Data> {

        private final ByteArrayLoader.ByteArrayDecoder<Data> decoder;
        private final byte[] data;

        ByteArrayFetcher(byte[] data, ByteArrayLoader.ByteArrayDecoder<Data> decoder) {
            this.data = data;
            this.decoder = decoder;
        }

        @Override
        public Class<Data> getDataClass() {
            return decoder.getDataClass();
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because the bytes are already in memory when the fetcher is built.
            return DataSource.LOCAL;
        }

        @Override
        public void loadData( Priority priority,  DataFetcher.DataCallback<? super Data> callback) {
            callback.onDataReady(decoder.decode(data));
        }
    }

    /**
     * Maps a byte array to the target type; getDataClass must match what decode returns, because
     * the fetcher reports it as its own data class.
     */
    public interface ByteArrayDecoder<Data> {
        Class<Data> getDataClass();
        Data decode(byte[] model);
    }

}
