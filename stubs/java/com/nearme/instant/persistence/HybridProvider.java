// Stands in for the instant runtime's persistence library: the hybrid provider's process-wide list
// of persistence stores, set once by the application.
package com.nearme.instant.persistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HybridProvider {

    private static volatile List<PersistenceStore> persistenceStores = Collections.emptyList();

    public static void setPersistenceStores(List<PersistenceStore> stores) {
        persistenceStores = stores == null ? Collections.<PersistenceStore>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(stores));
    }
}
