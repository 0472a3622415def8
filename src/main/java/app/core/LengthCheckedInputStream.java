/*
 * Wraps an input stream and throws an IOException when the stream ends before the expected number
 * of bytes has been read; reading past that length is not an error.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckedInputStream extends FilterInputStream {
    private final long expectedLength;
    private int bytesRead;

    private LengthCheckedInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    public static InputStream wrap(InputStream in, long expectedLength) {
        return new LengthCheckedInputStream(in, expectedLength);
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream says is
        // ready: with 100 expected, 40 read and 10 ready in the wrapped stream, it gives 60.
        return (int) Math.max(this.expectedLength - (long) this.bytesRead, (long) this.in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int count = super.read();
        // A single byte counts as 1; end of stream passes -1 so that the length check runs.
        this.countBytes(count >= 0 ? 1 : -1);
        return count;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Routed through the three-argument overload so the bytes are counted there, once.
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int count = super.read(buffer, offset, length);
        this.countBytes(count);
        return count;
    }

    /**
     * Adds non-negative counts, including 0. On -1 it throws if fewer than expectedLength bytes
     * were seen (for example 60 of 100), and otherwise lets -1 through.
     */
    private int countBytes(int read) throws IOException {
        if (read >= 0) {
            this.bytesRead += read;
        } else if (this.expectedLength - (long) this.bytesRead > 0L) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
        return read;
    }
}
