/*
 * Supplies no headers for any URL: each call returns a new, empty mutable map.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class EmptyHeaders implements HeaderProvider {
    @Override
    public Map<String, String> getHeaders(final String url) {
        return new HashMap<String, String>();
    }
}
