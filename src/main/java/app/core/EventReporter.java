/*
 * Reports single or map-valued events, flushes them, and exposes a count through getCount.
 */
package app.core;

import java.util.Map;

public interface EventReporter {
    void reportEvent(String eventType, String eventName, String eventValue);

    void reportMapEvent(String type, Map<String, String> valueMap);

    void flush();

    int getCount();
}
