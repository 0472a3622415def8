/*
 * Declares a single hook that turns a JsonSource into a ResponseConnection and may throw
 * IOException.
 */
package app.core;

import java.io.IOException;

public interface ContentParser {
    Connection.ResponseConnection parse(JsonSource input) throws IOException;
}
