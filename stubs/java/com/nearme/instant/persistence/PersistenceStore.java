// Stands in for the instant runtime's persistence library: a store of data that the runtime's
// hybrid content provider serves.
package com.nearme.instant.persistence;

public interface PersistenceStore {
}
