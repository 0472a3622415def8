/*
 * Supplies the four schedulers named by ISchedulers, creating each one on its first request and
 * returning that same cached instance afterwards. The constructor is protected, and
 * TransactionManager.getSchedulers builds the shared copy.
 */
package com.nearme.transaction;

import app.core.CokaScheduler;
import app.core.CokaComputationScheduler;
import app.core.HandlerScheduler;
import app.core.NewThreadScheduler;

import android.os.Looper;

import com.nearme.scheduler.IScheduler;

public class DefaultSchedulers implements ISchedulers {

    private IScheduler computationScheduler;
    private IScheduler ioScheduler;
    private IScheduler mainThreadScheduler;
    private IScheduler newThreadScheduler;

    protected DefaultSchedulers() {

    }

    @Override
    public IScheduler computation() {
        if (computationScheduler == null) {
            computationScheduler = new CokaComputationScheduler();
        }
        return computationScheduler;
    }

    @Override
    public IScheduler io() {
        if (ioScheduler == null) {
            ioScheduler = new CokaScheduler();
        }
        return ioScheduler;
    }

    @Override
    public IScheduler mainThread() {
        if (mainThreadScheduler == null) {
            // Bound to the main thread's Looper, so work given to this scheduler runs on the UI
            // thread.
            mainThreadScheduler = new HandlerScheduler(Looper.getMainLooper());
        }
        return mainThreadScheduler;
    }

    @Override
    public IScheduler newThread() {
        if (newThreadScheduler == null) {
            // Obtained from the factory method once, then reused for every later newThread call.
            newThreadScheduler = NewThreadScheduler.create();
        }
        return newThreadScheduler;
    }

}
