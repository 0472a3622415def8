/*
 * Adapts a Future to Cancelable: cancel interrupts a running task, and a task that has already
 * finished counts as not canceled.
 */
package com.nearme.scheduler;

import java.util.concurrent.Future;

/**
 * Cancelable implementation that wraps a Future.
 */
public class FutureCancelable implements Cancelable {

    private Future<?> future;

    public FutureCancelable(Future<?> f) {
        future = f;
    }

    @Override
    public void cancel() {
        if (!isCanceled()) {
            future.cancel(true);
        }

    }

    @Override
    public boolean isCanceled() {
        return future.isCancelled();
    }
}
