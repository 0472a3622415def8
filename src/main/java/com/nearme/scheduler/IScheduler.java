/*
 * A scheduler hands out workers; each worker runs actions now or after a delay and returns a
 * handle to cancel each one.
 */
package com.nearme.scheduler;

import java.util.concurrent.TimeUnit;

public interface IScheduler {

    public abstract Worker createWorker();

    public abstract class Worker implements Cancelable {

        public abstract Cancelable schedule(Runnable action);
        public abstract Cancelable scheduleDelayed(Runnable action, long delay, TimeUnit unit);


    }
}
