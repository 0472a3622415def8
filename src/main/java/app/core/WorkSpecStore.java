/*
 * Interface that registers a StringPair and finds the names linked to a work spec ID.
 */
package app.core;

import java.util.List;

public interface WorkSpecStore {
    void register(StringPair stringPair);

    List<String> findNames(String workSpecId);
}
