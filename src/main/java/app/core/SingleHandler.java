/*
 * Runs a subclass's onMessage on one background HandlerThread that is created on demand and shut
 * down once idle. getHandler lazily builds the thread and handler under lock. After each handled
 * message, a release message is scheduled 10 seconds later if no listed message types are queued.
 * When that release message arrives, releaseIfIdle quits the thread and clears handler. The next
 * getHandler call, or a send through a released handler, then starts a fresh thread.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.nearme.module.util.LogHelper;

/**
 * 单个Handler<br>
 * 线程在没有待处理消息时延迟10秒退出, 需要时再重新创建<br>
 */
public abstract class SingleHandler {
    private String tag = "SingleHandler";
    private String name;// 区分Handler
    private HandlerThread thread = null;
    private Handler handler = null;
    /**
     * Only these what values count as pending work when deciding whether the thread may be
     * released.
     */
    private int[] messageTypes;
    /**
     * Guards creation and release of thread and handler, so a send and a release cannot
     * interleave.
     */
    private Object lock = new Object();

    public SingleHandler(String name,int[] messageTypes) {
        this.name = name;
        this.messageTypes = messageTypes;
    }

    public Handler getHandler() {
        synchronized (lock) {
            if (handler == null) {
                thread = new HandlerThread("SingleHandler#" + this.name);
                thread.start();
                // Messages sent through a handler that has already been released are forwarded to
                // getHandler, which may create a new thread. This keeps a stale handler reference
                // held by a caller usable.
                handler = new Handler(thread.getLooper(), callback) {
                    @Override
                    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                        synchronized (lock) {
                            if (SingleHandler.this.handler != this) {
                                // This handler was released; pass the message to the current one.
                                return getHandler().sendMessageAtTime(msg, uptimeMillis);
                            }
                            return super.sendMessageAtTime(msg, uptimeMillis);
                        }
                    }
                };
                LogHelper.logDebug(tag, name + "#" + handler.hashCode() + ": create");
            }
            return handler;
        }
    }

    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                return true;
            }
            switch (msg.what) {
            // -10000 is the internal release code, so a subclass message with that what never
            // reaches onMessage.
            case -10000:
                // 释放线程
                releaseIfIdle();
                break;
            default:
                onMessage(msg);
                // 还有消息的话不允许关闭线程
                if (handler!=null &&  !hasPendingMessages(handler)) {
                    LogHelper.logDebug(tag, name + "#" + handler.hashCode() + ": delay 10s exit");
                    // Removing the earlier release message restarts the timer, so the thread exits
                    // 10000 ms after the last handled message, not after the first.
                    if (handler.hasMessages(-10000)) {
                        handler.removeMessages(-10000);
                    }
                    handler.sendEmptyMessageDelayed(-10000, 1000 * 10);
                }
                break;
            }
            return true;
        }
    };

    private void releaseIfIdle() {
        // The unlocked check is a quick exit; the repeat check under lock ensures only one caller
        // releases the thread.
        if (handler!=null) {
            synchronized (lock) {
                // 双重检查, 防止重复销毁
                if (handler!=null) {
                    // 线程里没消息, 则可以释放线程
                    if (!hasPendingMessages(handler)) {
                        if (thread != null && thread.isAlive()) {
                            // quitSafely, available from API 18, lets messages already due run
                            // before the looper stops; older versions fall back to quit.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                thread.quitSafely();
                            } else {
                                thread.quit();
                            }
                            thread = null;
                            LogHelper.logDebug(tag, name + "#" + handler.hashCode() + ": real exit");
                        }
                        // Cleared even if the thread was already dead, so the next getHandler
                        // builds a new pair.
                        handler = null;
                    }
                }
            }
        }
    }

    private boolean hasPendingMessages(Handler handler) {
        // A null or empty messageTypes array always yields false, so the thread is released
        // whenever the release message is handled.
        if(handler!=null&&messageTypes!=null&&messageTypes.length>0){
            for(int type : messageTypes){
                if(handler.hasMessages(type)){
                    return true;
                }
            }
        }
        return false;
    }

    public abstract void onMessage(Message msg);
}
