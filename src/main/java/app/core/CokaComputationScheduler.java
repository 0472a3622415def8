/*
 * Hands out workers that run tasks on single-thread executors, which are picked in turn from a
 * pool. A new scheduler starts on the shared empty pool. Its constructor calls updatePool(), which
 * installs a pool of 2×CPU+1 executors. While the empty pool is still in place, every worker falls
 * back to the shared singleThreadScheduler. createWorker() binds each worker to the executor the
 * current pool yields next, and that worker sends both immediate and delayed tasks to it.
 */
package app.core;

import com.nearme.scheduler.CokaThreadFactory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class CokaComputationScheduler implements com.nearme.scheduler.IScheduler {
    // Empty pool, swapped for a real one in updatePool()
    static final Pool emptyPool = new Pool(0);
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 4 available processors give 9 executors.
     */
    private static final int poolSize = (2 * cpuCount) + 1;
    static final CokaThreadFactory threadFactory = new CokaThreadFactory("CokaCu-");
    static final SingleThreadExecutor singleThreadScheduler = new SingleThreadExecutor(new CokaThreadFactory("CokaCuSt-"));

    static {
        singleThreadScheduler.cancel();
    }

    final AtomicReference<Pool> pool = new AtomicReference<>(emptyPool);

    public CokaComputationScheduler() {
        updatePool();
    }

    @Override
    public com.nearme.scheduler.IScheduler.Worker createWorker() {
        // Each worker is bound to one executor, chosen when createWorker() is called.
        return new Worker(pool.get().nextExecutor());
    }

    public void updatePool() {
        Pool update = new Pool(poolSize);

        // Only the first install takes effect. If the reference no longer holds emptyPool, the
        // pool just built is cancelled so its executors are not left running.
        if (!pool.compareAndSet(emptyPool, update)) {
            update.shutdownAll();
        }
    }

    private static class Worker extends com.nearme.scheduler.IScheduler.Worker {

        private final SingleThreadExecutor executor;

        Worker(SingleThreadExecutor executor) {
            this.executor = executor;
        }

        @Override
        public void cancel() {

        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public com.nearme.scheduler.Cancelable schedule(Runnable runnable) {
            // Passes zero delay and no unit to the same scheduling path that scheduleDelayed uses.
            return executor.scheduleInternal(runnable, 0L, null);
        }

        @Override
        public com.nearme.scheduler.Cancelable scheduleDelayed(Runnable runnable, long delayed, TimeUnit unit) {
            return executor.scheduleInternal(runnable, delayed, unit);
        }
    }

    static final class Pool {
        final SingleThreadExecutor[] executors;
        final int size;
        long counter;

        Pool(int size) {
            this.size = size;
            executors = new SingleThreadExecutor[size];

            for (int i = 0; i < size; i++) {
                executors[i] = new SingleThreadExecutor(threadFactory);
            }
        }

        // Round-robin over the pool, or the shared single executor when empty
        public SingleThreadExecutor nextExecutor() {
            if (size == 0) {
                return singleThreadScheduler;
            }

            // The counter grows without bound and the modulo keeps the index in range. For
            // example, with size 9 the tenth call (counter 9) returns executors[0].
            return executors[(int) (counter++ % size)];
        }

        public void shutdownAll() {
            for (SingleThreadExecutor touristScheduler : executors) {
                touristScheduler.cancel();
            }
        }
    }

    final static class SingleThreadExecutor extends com.nearme.scheduler.ThreadPoolScheduler {
        SingleThreadExecutor(ThreadFactory factory) {
            super(factory);
        }
    }
}
