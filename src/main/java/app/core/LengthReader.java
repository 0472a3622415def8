/*
 * Declares one call that reads a long length from a JsonSource.
 */
package app.core;

import java.io.IOException;

public interface LengthReader {
    long readLength(JsonSource source) throws IOException;
}
