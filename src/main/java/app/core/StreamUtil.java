/*
 * Reads from an ExtractorInput until the requested length arrives or the input ends, and returns
 * the count actually read.
 */
package app.core;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

final class StreamUtil {

    private StreamUtil() {
    }

    public static int readFully(ExtractorInput input, byte[] target, int offset, int length) throws IOException {
        int result = 0;
        while (result < length) {
            // Each read writes after the bytes already read; if 6 of 10 bytes arrive before -1,
            // the method returns 6.
            int read = input.read(target, offset + result, length - result);
            if (read == -1) {
                break;
            }
            result += read;
        }
        return result;
    }
}
