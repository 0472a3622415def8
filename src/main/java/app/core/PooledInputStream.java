/*
 * Wraps another InputStream in reusable objects. obtain takes a wrapper from a shared static queue
 * or creates one, and release clears it and puts it back. read and skip never throw: they store
 * the IOException, return -1 or 0, and leave the caller to check getException. The other methods
 * delegate directly, and available, close and reset still throw.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class PooledInputStream extends InputStream {
    /**
     * Every poll and offer synchronizes on the queue itself.
     */
    private final static Queue<PooledInputStream> pool = CollectionUtils.createQueue(0);

    private IOException exception;
    private InputStream wrapped;

    public static PooledInputStream obtain(InputStream is) {
        PooledInputStream stream;
        synchronized (pool) {
            stream = pool.poll();
        }
        if (stream == null) {
            stream = new PooledInputStream();
        }
        stream.init(is);
        return stream;
    }

    PooledInputStream() {}

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    public IOException getException() {
        return exception;
    }

    public void release() {
        // Fields are cleared before the object goes back to the queue. release does not close the
        // wrapped stream, and obtain may hand the released wrapper out again.
        exception = null;
        wrapped = null;

        synchronized (pool) {
            pool.offer(this);
        }
    }

    void init(InputStream inputStream) {
        wrapped = inputStream;
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read(byte[] buffer) {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            // Only the latest failure is kept, and a later successful read does not clear it.
            exception = e;
        }
        return -1;
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
        }
        return 0;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
        }
        return -1;
    }

    @Override
    public int read() {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
        }
        return -1;
    }
}
