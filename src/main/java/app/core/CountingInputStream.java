/*
 * Counts the bytes that the two overridden read methods actually return from the wrapped stream,
 * in the public bytesRead field.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {
    public CountingInputStream(InputStream in) {
        super(in);
    }
    public int bytesRead = 0;

    @Override
    public int read() throws IOException {
        int b = super.read();
        // The end-of-stream result -1 is not a byte, so it is not counted; a single-byte read adds
        // 1.
        if (b != -1) {
            bytesRead++;
        }
        return b;
    }

    @Override
    public int read(byte[] b, int offset, int length) throws IOException {
        int bytes = super.read(b, offset, length);
        // Adds the number of bytes delivered, which can be less than length, so a read that
        // returns 3 adds 3.
        if (bytes != -1) {
            bytesRead += bytes;
        }
        return bytes;
    }
}
