/*
 * Receives the FansTagInfo list once it has loaded.
 */
package app.core;

import java.util.List;

public interface ItemsCallback {
    void onItemsLoaded(List<FansTagInfo> items);
}
