/*
 * Returns a map of header names to values for a given key.
 */
package app.core;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders(String key);
}
