/*
 * Deprecated counterpart of TransactionEndUIListener for the weakly held TransactionListener. It
 * moves onTransactionSucess and onTransactionFailed onto the main thread, each after its own
 * optional delay. From there it forwards to onTransactionSuccessUI or onTransactionFailedUI, which
 * default to doing nothing.
 */
package com.nearme.transaction;

import app.core.KeepAnnotation;

import android.os.Handler;
import android.os.Looper;

/**
 * 注意： 这里的默认delay为0, 回调在主线程执行
 *
 * @deprecated 建议使用 TransactionEndUIListener
 */
@KeepAnnotation
@Deprecated
public abstract class TransactionUIListener<T> implements TransactionListener<T> {

    /**
     * Main-Looper handler made at construction; it is the fallback when getUIHandler is overridden
     * to return null or a handler on another Looper.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) ;
    /**
     * Both delays default to 0 until setTransactionNotifyDelay is called, so callbacks post
     * without waiting.
     */
    private long mSuccNotifyDelay;
    private long mFailedNotifyDelay;

    public Handler getUIHandler() {
        return mHandler;
    }

    protected void setTransactionNotifyDelay(long succNotifyDelay, long failedNotifyDelay) {
        this.mSuccNotifyDelay = succNotifyDelay;
        this.mFailedNotifyDelay = failedNotifyDelay;
    }

    @Override
    public void onTransactionFailed(final int type, final int id, final int code, final Object msg) {

        Handler realHandler2;
        Handler handlerRef = getUIHandler();
        // The default handler or any main-looper handler is kept and anything else is replaced, so
        // the UI hook always runs on the main thread.
        if (handlerRef!=mHandler
                &&  (handlerRef==null || handlerRef.getLooper() != Looper.getMainLooper()) ) {
            // 如果 handler为空或者 Looper 不是主线程的，统一改为主线程。避免误用
            realHandler2 = mHandler;
        } else {
            realHandler2 = handlerRef;
        }

        long failedNotifyDelay = this.mFailedNotifyDelay;
        // With a failure delay of 500 ms, the hook runs about half a second after posting; at 0 or
        // below, it is posted for the next turn of the main loop.
        if(failedNotifyDelay > 0 ) {
            realHandler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onTransactionFailedUI(type, id, code, msg);
                }
            },failedNotifyDelay);
        } else {
            realHandler2.post(new Runnable() {
                @Override
                public void run() {
                    onTransactionFailedUI(type, id, code, msg);
                }
            });
        }
    }

    @Override
    public void onTransactionSucess(final int type, final int id, final int code, final T result) {

        Handler realHandler;
        Handler handlerRef = getUIHandler();
        // Same choice of handler as the failure path.
        if (handlerRef!=mHandler
                &&  (handlerRef==null || handlerRef.getLooper() != Looper.getMainLooper()) ) {
            // 如果 handler为空或者 Looper 不是主线程的，统一改为主线程。避免误用
            realHandler = mHandler;
        } else {
            realHandler = handlerRef;
        }

        long succNotifyDelay = this.mSuccNotifyDelay;
        // Uses the success delay, which is independent of the failure delay.
        if(succNotifyDelay > 0 ) {
            realHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onTransactionSuccessUI(type, id, code, result);
                }
            },succNotifyDelay);
        } else {
            realHandler.post(new Runnable() {
                @Override
                public void run() {
                    onTransactionSuccessUI(type, id, code, result);
                }
            });
        }
    }

    protected void onTransactionFailedUI(int type, int id, int code, Object msg) {

    }

    protected void onTransactionSuccessUI(int type, int id, int code, T result) {

    }


}
