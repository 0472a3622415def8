/*
 * Receives a transaction's end callbacks on whatever thread the transaction ran on and re-posts
 * them to the main thread, optionally after a delay. There they call onTransactionSuccessUI or
 * onTransactionFailedUI, which subclasses override and which otherwise do nothing. Success and
 * failure each have their own delay, set through setTransactionNotifyDelay.
 */
package com.nearme.transaction;

import app.core.KeepAnnotation;

import android.os.Handler;
import android.os.Looper;

/**
 * 这个是安卓专用的, 回调在主线程执行。
 * 使用起来需要注意，防止指针还没销毁，但更新UI异常。 还有就是一定要学会取消任务
 */
@KeepAnnotation
public abstract class TransactionEndUIListener<T> implements TransactionEndListener<T> {

    /**
     * Created with the listener and bound to the main Looper; it is the fallback when an override
     * of getUIHandler returns something unsuitable.
     */
    private Handler defaultHandler = new Handler(Looper.getMainLooper()) ;
    /**
     * Both delays start at 0, meaning callbacks are posted without waiting.
     */
    private long notifyDelay;
    private long failedNotifyDelay;

    /**
     * Subclasses may override this to supply another handler; it is used only if it is non-null
     * and runs on the main Looper.
     */
    public Handler getUIHandler() {
        return defaultHandler;
    }

    protected void setTransactionNotifyDelay(long succNotifyDelay, long failedNotifyDelay) {
        this.notifyDelay = succNotifyDelay;
        this.failedNotifyDelay = failedNotifyDelay;
    }

    @Override
    public void onTransactionFailed(final int type, final int id, final int code, final Object msg) {

        Handler handlerRef = getUIHandler();

        Handler realHandler;
        // Keeps the returned handler when it is the default or a main-looper handler; a null
        // handler or one on another Looper is swapped for the default.
        if (handlerRef!= defaultHandler
                &&  (handlerRef==null || handlerRef.getLooper() != Looper.getMainLooper()) ) {
            // 如果 handler为空或者 Looper 不是主线程的，统一改为主线程。避免误用
            realHandler = defaultHandler;
        } else {
            realHandler = handlerRef;
        }

        long sb = this.failedNotifyDelay;
        // A positive delay, for example 300 ms, goes through postDelayed. Zero or negative is
        // posted at once but still asynchronously, so the UI method never runs inside the calling
        // thread's stack.
        if(sb > 0 ) {
            realHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onTransactionFailedUI(type, id, code, msg);
                }
            },sb);
        } else {
            realHandler.post(new Runnable() {
                @Override
                public void run() {
                    onTransactionFailedUI(type, id, code, msg);
                }
            });
        }
    }

    @Override
    public void onTransactionSuccess(final int type, final int id, final int code, final T data) {

        Handler handlerRef = getUIHandler();

        Handler realHandler;
        if (handlerRef!= defaultHandler
                &&  (handlerRef==null || handlerRef.getLooper() != Looper.getMainLooper()) ) {
            // 如果 handler为空或者 Looper 不是主线程的，统一改为主线程。避免误用
            realHandler = defaultHandler;
        } else {
            realHandler = handlerRef;
        }

        long sb = this.notifyDelay;
        // Same handler choice and delay rule as the failure path, but using the success delay.
        if(sb > 0 ) {
            realHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onTransactionSuccessUI(type, id, code, data);
                }
            },sb);
        } else {
            realHandler.post(new Runnable() {
                @Override
                public void run() {
                    onTransactionSuccessUI(type, id, code, data);
                }
            });
        }
    }

    protected void onTransactionFailedUI(int type, int id, int code, Object msg) {

    }

    protected void onTransactionSuccessUI(int type, int id, int code, T data) {

    }
}
