/*
 * Serves a caller-supplied ByteBuffer as fetched data; the nested factory wraps each model buffer
 * in a new fetcher.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements WrappedDataFetcher<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Rewinds to position 0 on every load so each read starts at the beginning, and returns the
     * same buffer, so all readers share its position. The Buffer cast binds the call to
     * Buffer.position(int), not the ByteBuffer override added in Java 9.
     */
    @Override
    public ByteBuffer loadData() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    public static class ByteBufferFactory implements DataFetcherFactory<ByteBuffer> {
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public WrappedDataFetcher<ByteBuffer> build(ByteBuffer model) {
            return new ByteBufferFetcher(model);
        }
    }
}
