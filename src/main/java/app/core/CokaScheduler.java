/*
 * Runs work on pooled thread schedulers that are reused and dropped after 60 idle seconds.
 * createWorker wraps the current WorkerPool in a PooledScheduler, which takes an idle IdleWorker
 * or makes a new one and routes tasks to it. On cancel it hands the worker back with a fresh
 * deadline. Each live pool has an evictor thread that removes expired idle workers. SHUTDOWN_POOL
 * is an already shut-down sentinel that the pool reference holds until resetPool swaps in a live
 * pool.
 */
package app.core;

import com.nearme.scheduler.Cancelable;
import com.nearme.scheduler.CokaThreadFactory;
import com.nearme.scheduler.CompositeCancelable;
import com.nearme.scheduler.IScheduler;
import com.nearme.scheduler.ThreadPoolScheduler;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public class CokaScheduler implements IScheduler {
    static final CokaThreadFactory IO_EVENT_FACTORY;
    static final CokaThreadFactory IO_FACTORY;
    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
    static final WorkerPool SHUTDOWN_POOL;
    public static final String TAG = WorkerPool.class.getSimpleName();
    final AtomicReference<WorkerPool> pool;

    /**
     * One Worker handle over a single pooled IdleWorker. Its tasks are tracked in a composite, so
     * cancel stops them all and returns the worker.
     */
    private static final class PooledScheduler extends IScheduler.Worker implements Runnable {
        // the updater looks up the field "d" by name
        static final AtomicIntegerFieldUpdater<PooledScheduler> STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(PooledScheduler.class, "d");
        private final CompositeCancelable cancelable = new CompositeCancelable();
        private final WorkerPool pool;
        /**
         * Holds 0 while active and 1 after cancel. The compare-and-set lets only the first cancel
         * queue the release, so a worker is never offered to the idle queue twice.
         */
        volatile int d;
        private final IdleWorker worker;

        PooledScheduler(WorkerPool pool) {
            this.pool = pool;
            this.worker = pool.acquireWorker();
        }

        @Override
        public Cancelable schedule(Runnable runnable) {
            return scheduleDelayed(runnable, 0, null);
        }

        @Override
        public Cancelable scheduleDelayed(Runnable runnable, long delayed, TimeUnit timeUnit) {
            // After cancel, new tasks are not run and the caller gets a CancelledTask that already
            // reports itself canceled.
            if (cancelable.isCanceled()) {
                return new CancelledTask();
            }
            Cancelable task = worker.scheduleInternal(runnable, delayed, timeUnit);
            cancelable.add(task);
            return task;
        }

        @Override
        public void cancel() {
            if (STATE_UPDATER.compareAndSet(this, 0, 1)) {
                // The release is queued on the worker itself and its handle is not added to the
                // composite, so the cancel below does not stop it. run then hands the worker back
                // to the pool.
                worker.schedule(this);
            }
            cancelable.cancel();
        }

        @Override
        public boolean isCanceled() {
            return cancelable.isCanceled();
        }

        @Override
        public void run() {
            pool.release(worker);
        }
    }

    static final class CancelledTask implements Cancelable {
        CancelledTask() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return true;
        }
    }

    private static final class WorkerPool {
        private final ConcurrentLinkedQueue<IdleWorker> idleWorkers;
        private final long keepAliveNanos;
        private final ScheduledExecutorService executor;
        private final Future<?> cleanupFuture;
        private final CompositeCancelable taskGroup;

        /**
         * A null unit gives zero keep-alive, no evictor thread and no cleanup future, which is how
         * the sentinel pool is built.
         */
        WorkerPool(long keepAlive, TimeUnit unit) {
            long nanos = 0;
            if (unit != null) {
                nanos = unit.toNanos(keepAlive);
            }
            this.keepAliveNanos = nanos;
            this.idleWorkers = new ConcurrentLinkedQueue<>();
            this.taskGroup = new CompositeCancelable();
            ScheduledExecutorService service = null;
            Future<?> future = null;
            if (unit != null) {
                service = Executors.newScheduledThreadPool(1, CokaScheduler.IO_EVENT_FACTORY);
                ThreadPoolScheduler.setRemoveOnCancel(service);
                Runnable evictor = new Runnable() {
                    @Override
                    public void run() {
                        evictExpired();
                    }
                };
                // The evictor first runs one keep-alive period after creation, then that long
                // after each run ends. With 60 seconds this is 60,000,000,000 ns.
                future = service.scheduleWithFixedDelay(evictor, this.keepAliveNanos, this.keepAliveNanos, TimeUnit.NANOSECONDS);
            }
            this.executor = service;
            this.cleanupFuture = future;
        }

        /**
         * Workers are queued in release order, each with a deadline of release time plus the same
         * keep-alive. Deadlines therefore rise along the queue, so the scan stops at the first
         * worker that has not expired.
         */
        void evictExpired() {
            if (!this.idleWorkers.isEmpty()) {
                long now = now();
                for (IdleWorker iw : this.idleWorkers) {
                    if (iw.getDeadline() <= now) {
                        // Only the thread whose remove succeeds drops the worker from the
                        // composite, so a worker that acquireWorker takes at the same moment stays
                        // tracked.
                        if (this.idleWorkers.remove(iw)) {
                            this.taskGroup.remove(iw);
                        }
                    } else {
                        return;
                    }
                }
            }
        }

        IdleWorker acquireWorker() {
            // poll can still return null if another thread empties the queue after the isEmpty
            // check. The loop re-checks before making a new worker, which joins the composite so
            // shutdown reaches it.
            while (!this.idleWorkers.isEmpty()) {
                IdleWorker iw = this.idleWorkers.poll();
                if (iw != null) {
                    return iw;
                }
            }
            IdleWorker worker = new IdleWorker(CokaScheduler.IO_FACTORY);
            this.taskGroup.add(worker);
            return worker;
        }

        long now() {
            return System.nanoTime();
        }

        void release(IdleWorker worker) {
            // A worker released at time t with a 60 s keep-alive gets deadline t + 60,000,000,000
            // ns.
            worker.setDeadline(now() + this.keepAliveNanos);
            this.idleWorkers.offer(worker);
        }

        void shutdown() {
            try {
                if (this.cleanupFuture != null) {
                    this.cleanupFuture.cancel(true);
                }
                if (this.executor != null) {
                    this.executor.shutdownNow();
                }
            } finally {
                // Sits in finally so the workers are canceled even if stopping the evictor throws.
                this.taskGroup.cancel();
            }
        }
    }

    static {
        IO_EVENT_FACTORY = new CokaThreadFactory("CokaIOEv-");
        IO_FACTORY = new CokaThreadFactory("CokaIO-");
        // Built without a unit and shut down at once. Its identity marks "no live pool" for
        // resetPool's compare-and-set.
        WorkerPool workerPool = new WorkerPool(0, null);
        SHUTDOWN_POOL = workerPool;
        workerPool.shutdown();
    }

    private static final class IdleWorker extends ThreadPoolScheduler {
        private long deadline = 0;

        IdleWorker(ThreadFactory factory) {
            super(factory);
        }

        public long getDeadline() {
            return deadline;
        }

        public void setDeadline(long deadline) {
            this.deadline = deadline;
        }
    }

    public CokaScheduler() {
        this.pool = new AtomicReference<>(SHUTDOWN_POOL);
        resetPool();
    }

    @Override
    public Worker createWorker() {
        return new PooledScheduler(this.pool.get());
    }

    public void resetPool() {
        WorkerPool newPool = new WorkerPool(60L, KEEP_ALIVE_UNIT);
        // Installs the new pool only while the sentinel is in place. If a live pool is already
        // set, the new one is shut down so its evictor thread does not linger.
        if (!this.pool.compareAndSet(SHUTDOWN_POOL, newPool)) {
            newPool.shutdown();
        }
    }
}
