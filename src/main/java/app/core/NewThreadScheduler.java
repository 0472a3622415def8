package app.core;

import com.nearme.scheduler.CokaThreadFactory;
import com.nearme.scheduler.IScheduler;
import com.nearme.scheduler.ThreadPoolScheduler;

/**
 * Gives every worker a thread of its own: each createWorker starts a new single-thread executor,
 * which ends when the worker is cancelled.
 */
public final class NewThreadScheduler implements IScheduler {

    private static final CokaThreadFactory THREAD_FACTORY = new CokaThreadFactory("CokaNew-");

    private NewThreadScheduler() {
    }

    public static NewThreadScheduler create() {
        return new NewThreadScheduler();
    }

    @Override
    public Worker createWorker() {
        return new ThreadPoolScheduler(THREAD_FACTORY);
    }
}
