/*
 * Requests the given URL with a header map and returns the result as a CachedResponse.
 */
package app.core;

import java.util.Map;

public interface SyncRequester {

  CachedResponse requestSync(String url, Map<String, String> headers);
}
