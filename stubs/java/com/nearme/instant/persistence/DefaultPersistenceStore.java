// Stands in for the instant runtime's persistence library: the default store, bound to the
// application context.
package com.nearme.instant.persistence;

import android.content.Context;

public class DefaultPersistenceStore implements PersistenceStore {

    private final Context context;

    public DefaultPersistenceStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
