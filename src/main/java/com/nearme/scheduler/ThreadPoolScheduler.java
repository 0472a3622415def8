/*
 * A worker backed by its own single-thread scheduled executor. To keep canceled delayed tasks from
 * staying in that executor's queue, the constructor first tries setRemoveOnCancelPolicy, found by
 * reflection and cached. Where that fails, the executor joins a static registry that one shared
 * purge thread, created by the first registration, sweeps every 1000 ms. Canceling the worker
 * shuts its executor down and takes it out of the registry.
 */
package com.nearme.scheduler;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class ThreadPoolScheduler extends IScheduler.Worker implements Cancelable {

    /**
     * Stored in cachedRemoveMethod when the lookup found nothing, so null can keep meaning "not
     * looked up yet".
     */
    private static final Object noMethodSentinel = new Object();
    private static volatile Object cachedRemoveMethod;
    private static final ConcurrentHashMap<ScheduledThreadPoolExecutor, ScheduledThreadPoolExecutor> purgeRegistry;
    private static final AtomicReference<ScheduledExecutorService> purgeExecutor;
    public static final int PURGE_PERIOD_MS;
    private static final boolean removeOnCancelSupported;

    static {
        purgeRegistry = new ConcurrentHashMap();
        purgeExecutor = new AtomicReference();
        PURGE_PERIOD_MS = 1000;
        // Below Lollipop the policy is never attempted, and every new executor goes to the purge
        // registry.
        removeOnCancelSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private final ScheduledExecutorService executor;
    volatile boolean canceled;

    public ThreadPoolScheduler(ThreadFactory factory) {

        // With a single thread, actions on one worker run one at a time in order of their due
        // time.
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, factory);
        if (!setRemoveOnCancel(service) && service instanceof ScheduledThreadPoolExecutor) {
            register((ScheduledThreadPoolExecutor) service);
        }

        this.executor = service;
    }

    public static void unregister(ScheduledExecutorService service) {
        purgeRegistry.remove(service);
    }

    static Method findSetRemoveOnCancelPolicy(ScheduledExecutorService service) {
        // Looks only at public methods, matched by name and a single primitive boolean parameter.
        Method[] methods = service.getClass().getMethods();
        int count = methods.length;

        for (int i = 0; i < count; ++i) {
            Method method = methods[i];
            if (method.getName().equals("setRemoveOnCancelPolicy")) {
                Class[] parameterTypes = method.getParameterTypes();
                if (parameterTypes.length == 1 && parameterTypes[0] == Boolean.TYPE) {
                    return method;
                }
            }
        }

        return null;
    }

    /**
     * Runs on the purge thread: shut-down executors are dropped, and live ones purge their
     * canceled tasks. The catch-all matters because a fixed-rate task that throws is not run
     * again.
     */
    static void purgeAll() {
        try {
            Iterator<ScheduledThreadPoolExecutor> iterator = purgeRegistry.keySet().iterator();
            while (iterator.hasNext()) {
                ScheduledThreadPoolExecutor registered = iterator.next();
                if (!registered.isShutdown()) {
                    registered.purge();
                } else {
                    iterator.remove();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * The loop handles the race to create the purger. A thread that loses the compareAndSet shuts
     * its own new purger down and retries, then finds the winner's purger and only registers.
     */
    public static void register(ScheduledThreadPoolExecutor executor) {
        while (true) {
            if (purgeExecutor.get() == null) {
                ScheduledExecutorService purger = Executors.newScheduledThreadPool(1, new CokaThreadFactory("FrSchedulerPurge-"));
                if (!purgeExecutor.compareAndSet(null, purger)) {
                    purger.shutdownNow();
                    continue;
                }

                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        ThreadPoolScheduler.purgeAll();
                    }
                };
                purger.scheduleAtFixedRate(r, (long)ThreadPoolScheduler.PURGE_PERIOD_MS, (long)ThreadPoolScheduler.PURGE_PERIOD_MS, TimeUnit.MILLISECONDS);
            }

            purgeRegistry.putIfAbsent(executor, executor);
            return;
        }
    }

    /**
     * Returns true only when the policy was actually set. The cache covers
     * ScheduledThreadPoolExecutor instances and is filled on the first lookup, while other
     * executor types are looked up every time. A failed invoke returns false so the caller falls
     * back to registering.
     */
    public static boolean setRemoveOnCancel(ScheduledExecutorService service) {
        if (!removeOnCancelSupported) {
            return false;
        } else {
            Method method;
            if (service instanceof ScheduledThreadPoolExecutor) {
                Object cached = cachedRemoveMethod;
                if (cached == noMethodSentinel) {
                    return false;
                }
                if (cached == null) {
                    method = findSetRemoveOnCancelPolicy(service);
                    cachedRemoveMethod = method != null ? method : noMethodSentinel;
                } else {
                    method = (Method) cached;
                }
            } else {
                method = findSetRemoveOnCancelPolicy(service);
            }

            if (method != null) {
                try {
                    method.invoke(service, true);
                    return true;
                } catch (Exception ignored) {
                }
            }

            return false;
        }
    }

    @Override
    public Cancelable schedule(Runnable action) {
        return scheduleInternal(action, 0, null);
    }

    @Override
    public Cancelable scheduleDelayed(Runnable action, long delay, TimeUnit unit) {
        return scheduleInternal(action, delay, unit);
    }

    /**
     * shutdownNow interrupts the running action and drops queued ones. The worker can't be used
     * again, because the executor rejects later schedule calls.
     */
    @Override
    public void cancel() {
        this.canceled = true;
        executor.shutdownNow();
        unregister(this.executor);
    }

    /**
     * Schedule an action, possibly with a delay, on this scheduler's executor.
     *
     * @param action
     *            the action to be scheduled
     * @param delay
     *            the time delay to schedule the task; if it's zero or less, the task is submitted immediately
     * @param unit
     *            the TimeUnit of the time delay
     * @return a future cancelable
     */
    public Cancelable scheduleInternal(Runnable action, long delay, TimeUnit unit) {
        Future f;
        // With no delay the unit is ignored and may be null, as when schedule passes 0 and null;
        // any delay above zero needs a unit.
        if (delay <= 0L) {
            f = executor.submit(action);
        } else {
            f = executor.schedule(action, delay, unit);
        }
        return new FutureCancelable(f);
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
