/*
 * Declares string-keyed checks for validity and blocking, history lookup, and registration of an
 * UpgradeEvent listener.
 */
package app.core;

import java.util.List;

public interface HistoryStore {
    boolean isValid(String key);

    boolean isBlocked(String key);

    void addListener(UpgradeEvent event);

    List<String> getHistory(String key);
}
