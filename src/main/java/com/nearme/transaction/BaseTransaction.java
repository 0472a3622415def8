/*
 * Runs one piece of background work and reports its outcome to listeners. A caller builds a
 * subclass and picks a scheduler through one of the execute methods. TransactionManager then
 * registers it, marks it running and hands it to a worker, and attaches the worker and the
 * scheduled handle through setWorker and setResult. On the worker thread, run calls onStart, then
 * the subclass's onTask, then onEnd, which unregisters it. onTask is expected to call
 * notifySuccess or notifyFailed; both are silenced once setCanceled has run, which a tag-based
 * cancel on the manager triggers.
 */
package com.nearme.transaction;

import app.core.KeepAnnotation;

import android.content.Context;

import com.nearme.scheduler.Cancelable;
import com.nearme.scheduler.IScheduler;

import java.lang.ref.WeakReference;

/**
 * A unit of work run on an IScheduler worker. It reports through a weakly held listener and a
 * strongly held end listener, and stays registered with its TransactionManager while in flight.
 */
@KeepAnnotation
public abstract class BaseTransaction<T> implements Runnable, Comparable<BaseTransaction<T>>, ITagable {

    /**
     * Shared id counter, touched only inside the synchronized requestNextId.
     */
    private static int NextId = 0;

    @KeepAnnotation
    public static final int SUCCESS_CODE = 1;
    @KeepAnnotation
    public static final int FAILED_CODE = 0;

    /**
     * Moves from PENDING to RUNNING to TASK_FINISHED; cancellation jumps straight to
     * TASK_FINISHED.
     */
    public static enum Status {
        /*初始化, 等待调度*/
        PENDING,
        /*启动了运行*/
        RUNNING,
        /*任务已经结束了*/
        TASK_FINISHED
    }

    /**
     * Declared from least to most urgent; compareTo relies on this ordinal order.
     */
    public static enum Priority {
        /*非常不重要*/
        LOW,
        /*普通*/
        NORMAL,
        /*重要, 希望能先做*/
        HIGH,
        /*最高优先级*/
        IMMEDIATE
    }

    private String mTag;
    /**
     * Weakly held, so a listener that nothing else references can be collected, and its callbacks
     * are then silently skipped.
     */
    private WeakReference<TransactionListener<T>> mListener;
    /**
     * Strongly held until its first callback and then cleared, so it hears at most one outcome.
     */
    private TransactionEndListener<T> mEndListener;
    /**
     * Written from the caller's thread by setCanceled and from the worker by run; volatile plus
     * the synchronized blocks keep reads current.
     */
    private volatile Status mStatus;
    private int mId;
    private int mType;
    /**
     * Checked by run before onTask and by both notify paths; once set to true, it is never reset.
     */
    private volatile boolean mIsCancel;
    private TransactionManager mTaskManager;
    private Priority mPriority;
    private WeakReference<Context> mContextRef;
    /**
     * Worker and scheduled handle come from TransactionManager after scheduling; setCanceled and
     * onEnd cancel them.
     */
    private IScheduler.Worker mWorker;
    private Cancelable mResult;

    public BaseTransaction() {
        this(0, Priority.NORMAL);
    }

    public BaseTransaction(Context context) {
        this(context, 0, Priority.NORMAL);
    }

    public BaseTransaction(int type, Priority priority) {
        this(null, type, priority);
    }

    /**
     * All constructors end here: a fresh id, PENDING status, and the context stored weakly (a null
     * context is simply not stored).
     */
    public BaseTransaction(Context context, int type, Priority priority) {
        this.mId = requestNextId();
        this.mType = type;
        this.mStatus = Status.PENDING;
        this.mPriority = priority;
        setContext(context);
    }

    /**
     * leave for subclass to implement, and excute the task <br/>
     * call notifyFailed or notifySuccess() when finished
     */
    protected abstract T onTask();

    private Priority getPriority() {
        return mPriority;
    }

    /**
     * Ids run from 1 to 32766: when the counter reaches Short.MAX_VALUE (32767) it restarts at 1,
     * so the call after handing out 32766 returns 1. Ids can therefore repeat after wrapping, and
     * the manager keys its table by id.
     */
    protected static synchronized int requestNextId() {
        NextId++;
        if (NextId >= Short.MAX_VALUE) {
            NextId = 1;
        }
        return NextId;
    }

    /**
     * @param scheduler 执行所在的线程池
     */
    public void execute(IScheduler scheduler) {
        // execute and its three variants differ only in the scheduler; the manager singleton does
        // the registering and scheduling.
        TransactionManager.getInstance().startTransaction(this, scheduler);
    }

    public void executeAsComputation() {
        TransactionManager manager = TransactionManager.getInstance();
        manager.startTransaction(this, TransactionManager.getSchedulers().computation());
    }

    public void executeAsIO() {
        TransactionManager manager = TransactionManager.getInstance();
        manager.startTransaction(this, TransactionManager.getSchedulers().io());
    }

    public void executeAsNewThread() {
        TransactionManager manager = TransactionManager.getInstance();
        manager.startTransaction(this, TransactionManager.getSchedulers().newThread());
    }

    /**
     * for weakreference context<br/>
     * if context had been destroyed, return null for instead
     */
    public Context getContext() {
        return mContextRef == null ? null : mContextRef.get();
    }

    protected int getId() {
        return mId;
    }

    public final Status getStatus() {
        synchronized (this) {
            return mStatus;
        }
    }

    @Override
    public String getTag() {
        return mTag;
    }

    protected TransactionManager getTransactionManager() {
        return mTaskManager;
    }

    protected int getType() {
        return mType;
    }

    public boolean isCancel() {
        return mIsCancel;
    }

    @Override
    public int compareTo(BaseTransaction<T> another) {

        Priority p1 = getPriority();
        Priority p2 = another.getPriority();

        // Higher priority sorts first: this HIGH (ordinal 2) against LOW (ordinal 0) gives 0 - 2 =
        // -2, so this comes first in an ordered queue.
        return p1 == p2 ? 0 : p2.ordinal() - p1.ordinal();
    }

    /**
     * The type and id arguments are ignored; the transaction's own values are reported.
     */
    protected void notifyFailed(int code, int type, int id) {
        notifyFailed(code, null);
    }

    protected void notifyFailed(int code, Object msg) {

        // A cancelled transaction reports nothing to either listener.
        if (isCancel()) {
            return;
        }
        
        if (mListener != null) {
            TransactionListener<T> realListener = mListener.get();
            if (realListener != null) {
                realListener.onTransactionFailed(getType(), getId(), code, msg);
            }
        }

        // Cleared after the call, so a later notify reaches only the weak listener.
        if (mEndListener != null) {
            mEndListener.onTransactionFailed(getType(), getId(), code, msg);
            mEndListener = null;
        }
    }

    /**
     * As with the failure overload, the passed type and id are ignored in favour of the
     * transaction's own.
     */
    protected void notifySuccess(T result, int type, int id, int code) {
        notifySuccess(result, code);
    }

    protected void notifySuccess(T result, int code) {

        if (isCancel()) {
            return;
        }

        if (mListener != null) {
            TransactionListener<T> realListener = mListener.get();
            if (realListener != null) {
                realListener.onTransactionSucess(getType(), getId(), code, result);
            }
        }

        if (mEndListener != null) {
            mEndListener.onTransactionSuccess(getType(), getId(), code, result);
            mEndListener = null;
        }
    }

    /**
     * Unregisters from the manager first, then releases the worker if it is still live. Because
     * run calls this from its finally block, it happens even when onTask throws.
     */
    protected void onEnd() {
        if (getTransactionManager() != null) {
            getTransactionManager().onTransactionEnd(this);
        }

        if (mWorker != null && !mWorker.isCanceled()) {
            mWorker.cancel();
        }
    }

    protected void onStart() {
        if (getTransactionManager() != null) {
            getTransactionManager().onTransactionStart(this);
        }
    }

    @Override
    public void run() {

        // Only a PENDING status is advanced. The manager usually sets RUNNING before scheduling,
        // and a transaction cancelled before it ran stays TASK_FINISHED.
        synchronized (this) {
            if (mStatus == Status.PENDING) {
                mStatus = Status.RUNNING;
            }
        }
        onStart(); 
        try {
            // onTask is skipped after cancellation, but onStart and onEnd still fire, so
            // interceptors see a start and an end for it. The return value of onTask is not used;
            // results travel through the notify methods.
            if (!isCancel()) {
                onTask();
            }
        } finally {
            // The finally block guarantees the finished status and unregistering even if onTask
            // throws.
            synchronized (this) {
                mStatus = Status.TASK_FINISHED;
            }
            onEnd();
        }
    }

    public final void setCanceled() {
        // The flag is set first, so any notify already racing on the worker thread is suppressed;
        // the pending schedule and the worker are cancelled after that. The manager's table entry
        // is removed by the caller, TransactionManager.cancel, not here.
        mIsCancel = true;
        if (mResult != null && !mResult.isCanceled()) {
            mResult.cancel();
        }
        if (mWorker != null && !mWorker.isCanceled()) {
            mWorker.cancel();
        }
        synchronized (this) {
            mStatus = Status.TASK_FINISHED;
        }
    }

    /**
     * context 以弱引用的方式保存, 当context被释放之后, getContext() 返回 null。<br/>
     * 如果 context 实现了 ITagable, 同时使用它的 tag
     *
     * @param context
     */
    public void setContext(Context context) {
        // A null context leaves any earlier reference and tag untouched. A tag taken from an
        // ITagable context lets cancel on that object stop this transaction, and a later setTag
        // replaces it.
        if (context != null) {
            mContextRef = new WeakReference<Context>(context);
            if(context instanceof ITagable){
                setTag(((ITagable) context).getTag());
            }
        }
    }

    /**
     * End监听者，只会回调一次.
     * @param endListener
     */
    public void setEndListener(TransactionEndListener<T> endListener) {
        if (endListener == null) {
            this.mEndListener = null;
        } else {
            this.mEndListener = endListener;
        }
    }

    /**
     * 已经过期，建议调用setEndListener
     * @param listener
     */
    @Deprecated
    public void setListener(TransactionListener<T> listener) {
        if (listener == null) {
            this.mListener = null;
        } else {
            this.mListener = new WeakReference<TransactionListener<T>>(listener);
        }
    }

    public void setResult(Cancelable result){
        mResult = result;
    }

    /**
     * Called by the manager before scheduling, so the status reads RUNNING while the transaction
     * is still queued.
     */
    protected void setStatusRunning() {
        synchronized (this) {
            mStatus = Status.RUNNING;
        }
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public void setTransactionManager(TransactionManager manager) {
        this.mTaskManager = manager;
    }

    public void setWorker(IScheduler.Worker worker){
        mWorker = worker;
    }
}
