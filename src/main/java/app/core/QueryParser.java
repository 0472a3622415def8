/*
 * Contract for turning a query string into key-value pairs.
 */
package app.core;

import java.util.Map;

public interface QueryParser {
    Map<String, String> parseQuery(String query);
}
