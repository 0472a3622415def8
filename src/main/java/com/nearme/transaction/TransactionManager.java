/*
 * Starts transactions and tracks the ones in flight. Each start records the transaction under its
 * id in a shared table and tells the optional interceptor about the submission. It then creates a
 * worker from the given scheduler and schedules the transaction, immediately or after a delay. The
 * transaction calls back onTransactionStart and onTransactionEnd from its run method, and the end
 * removes it from the table. cancel cancels and removes every entry whose tag matches, and
 * failures while starting are reported through the transaction's notifyFailed.
 */
package com.nearme.transaction;

import com.nearme.scheduler.Cancelable;
import com.nearme.scheduler.IScheduler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TransactionManager implements ITransactionManager {

    private static TransactionManager instance;
    /**
     * Shared scheduler set, created on first use by getSchedulers.
     */
    private static ISchedulers schedulers;

    /**
     * Maps transaction id to transaction; every access synchronizes on the map itself. Because ids
     * wrap, a later transaction with the same id replaces the earlier entry.
     */
    private final HashMap<Integer, BaseTransaction> transactions;
    private ITransactionInterceptor interceptor;

    protected TransactionManager() {
        transactions = new HashMap<Integer, BaseTransaction>();
    }

    /**
     * Double-checked lazy creation of the process-wide manager that every execute method uses.
     */
    public static TransactionManager getInstance() {

        if (instance == null) {
            synchronized (TransactionManager.class) {
                if (instance == null) {
                    instance = new TransactionManager();
                }
            }
        }
        return instance;
    }

    public static ISchedulers getSchedulers() {
        if (schedulers == null) {
            synchronized (TransactionManager.class) {
                if (schedulers == null) {
                    schedulers = new DefaultSchedulers();
                }
            }
        }
        return schedulers;
    }


    /**
     * Returns the transaction's id, or 0 for a null transaction or when registration or the submit
     * hook throws.
     */
    private int startInternal(BaseTransaction transation, IScheduler scheduler) {
        if (transation == null ) {
            return 0;
        }

        int id = 0;

        try {
            // The manager must be set before run can execute, so that onStart and onEnd reach it.
            transation.setTransactionManager(this);

            // 加入记录表  0
            synchronized (transactions) {
                transactions.put(transation.getId(), transation);
            }
            onTransactionSubmit(transation, 0);
            id = transation.getId();

            // 开启执行   1
            IScheduler.Worker worker = scheduler.createWorker();
            transation.setStatusRunning();
            Cancelable cancelable = worker.schedule(transation);

            // 注入回收点
            transation.setWorker(worker);
            transation.setResult(cancelable);

        } catch (Exception e) {
            // Any exception here reaches the listeners as a failure with code 0 and the exception
            // as the message.
            transation.notifyFailed(0,e);
        }

        return id;
    }

    private int startInternalDelayed(BaseTransaction transation, IScheduler scheduler, long time,
                                     TimeUnit unit) {

        if (transation == null) {
            return 0;
        }

        int id = 0;
        try {
            transation.setTransactionManager(this);

            // 加入记录表 0
            synchronized (transactions) {
                transactions.put(transation.getId(), transation);
            }

            // The interceptor gets the delay in milliseconds: time 2 with SECONDS reports 2000.
            onTransactionSubmit(transation, unit.toMillis(time));
            id = transation.getId();

            // 开启  1
            IScheduler.Worker worker = scheduler.createWorker();
            transation.setStatusRunning();
            Cancelable cancelable = worker.scheduleDelayed(transation, time, unit);

            // 注入回收点
            transation.setWorker(worker);
            transation.setResult(cancelable);

        } catch (Exception e) {
            transation.notifyFailed(0,e);
        }

        return id;
    }

    public void onTransactionEnd(BaseTransaction transation) {
        // Reads the interceptor field once, so a concurrent setInterceptor cannot null it between
        // the check and the call.
        ITransactionInterceptor itr = interceptor;
        if (itr != null) {
            itr.onEnd(transation);
        }

        // 清除 0
        synchronized (transactions) {
            // Removing an id that cancel has already taken out has no effect.
            this.transactions.remove(transation.getId());
        }
    }

    @Override
    public void cancel(ITagable iTagable) {

        // A null tagable or a null tag cancels nothing, and transactions with no tag are never
        // matched.
        String tag = iTagable != null ? iTagable.getTag():null;
        if( tag == null ) {
            return;
        }
        synchronized (this.transactions) {
            Iterator<Map.Entry<Integer, BaseTransaction>> ite = this.transactions.entrySet()
                    .iterator();
            while (ite.hasNext()) {
                Map.Entry<Integer, BaseTransaction> entry = ite.next();
                if (entry != null) {
                    BaseTransaction bt = entry.getValue();
                    if (bt != null && tag.equals(bt.getTag())) {
                        // Each match is cancelled and then dropped through the iterator, which
                        // avoids a ConcurrentModificationException while the lock is held.
                        bt.setCanceled();
                        ite.remove();
                    }
                }
            }
        }
    }

    public void onTransactionStart(BaseTransaction transation) {
        ITransactionInterceptor itr = interceptor;
        if (itr != null) {
            itr.onStart(transation);
        }
    }

    public void onTransactionSubmit(BaseTransaction transation, long delay) {
        ITransactionInterceptor itr = interceptor;
        if (itr != null) {
            itr.onSubmit(transation, delay);
        }
    }

    @Override
    public void setInterceptor(ITransactionInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * Overloads without a scheduler use the IO scheduler; the int versions return the id and the
     * void ones discard it.
     */
    @Override
    public int startTransaction(BaseTransation transaction) {
        IScheduler scheduler = getSchedulers().io();
        return startInternal(transaction, scheduler);
    }

    @Override
    public int startTransaction(BaseTransation transaction, IScheduler scheduler) {
        return startInternal(transaction, scheduler);
    }

    @Override
    public int startTransaction(BaseTransation transaction, IScheduler scheduler, long time, TimeUnit unit) {
        return startInternalDelayed(transaction, scheduler, time, unit);
    }

    @Override
    @Deprecated
    public void startTransaction(BaseTransaction transaction) {
        IScheduler scheduler = getSchedulers().io();
        startInternal(transaction, scheduler);
    }

    @Override
    public void startTransaction(BaseTransaction transaction, IScheduler scheduler) {
        startInternal(transaction, scheduler);
    }

    @Override
    public void startTransaction(BaseTransaction transaction, IScheduler scheduler, long time, TimeUnit unit) {
        startInternalDelayed(transaction, scheduler, time, unit);
    }
}
