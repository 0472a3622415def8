package com.nearme.transaction;

import app.core.CokaScheduler;
import app.core.CokaComputationScheduler;
import app.core.HandlerScheduler;
import app.core.NewThreadScheduler;

import android.os.Looper;

import com.nearme.scheduler.Scheduler2;

/**
 * Creates each scheduler on first use, then returns the same instance.
 */
public class DefaultSchedulers implements ISchedulers {

    private Scheduler2 computationScheduler;
    private Scheduler2 ioScheduler;
    private Scheduler2 mainThreadScheduler;
    private Scheduler2 newThreadScheduler;

    /**
     * Protected. Obtained through TransactionManager.getSchedulers.
     */
    protected DefaultSchedulers() {

    }

    @Override
    public Scheduler2 computation() {
        if (computationScheduler == null) {
            computationScheduler = new CokaComputationScheduler();
        }
        return computationScheduler;
    }

    @Override
    public Scheduler2 io() {
        if (ioScheduler == null) {
            ioScheduler = new CokaScheduler();
        }
        return ioScheduler;
    }

    @Override
    public Scheduler2 mainThread() {
        if (mainThreadScheduler == null) {
            // Runs work on the main looper, so tasks here run on the UI thread.
            mainThreadScheduler = new HandlerScheduler(Looper.getMainLooper());
        }
        return mainThreadScheduler;
    }

    @Override
    public Scheduler2 newThread() {
        if (newThreadScheduler == null) {
            newThreadScheduler = NewThreadScheduler.create();
        }
        return newThreadScheduler;
    }

}
