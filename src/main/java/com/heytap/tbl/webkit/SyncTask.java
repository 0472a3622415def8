/*
 * The constructor discards both arguments and run() is empty, so a subclass must hold its own
 * state and supply the start, sync, stop and reset steps.
 */
package com.heytap.tbl.webkit;

import android.content.Context;

/**
 * Deprecated base for sync tasks; all behaviour is left to subclasses.
 */
@Deprecated
abstract class SyncTask implements Runnable {

    protected SyncTask(Context context, String name) {

    }

    public abstract void startSync();

    public abstract void sync();

    public abstract void stopSync();

    public abstract void resetSync();

    public void run() {

    }

    /**
     * Always throws, so a subclass cannot be copied through clone unless it overrides this again.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException("doesn't implement Cloneable");
    }
}
