/*
 * Runs scheduled Runnables on the thread of a given Looper by posting them to one Handler. Each
 * worker from createWorker tags its messages with itself, so cancelling the worker drops all of
 * its pending tasks at once, while each HandlerTask can also be cancelled alone. A worker that is
 * already cancelled does not post new tasks and hands back a CancelledTask.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nearme.scheduler.Cancelable;
import com.nearme.scheduler.IScheduler;

import java.util.concurrent.TimeUnit;

public class HandlerScheduler implements IScheduler {
    private final Handler handler;

    /**
     * Returned in place of a real task when the worker is cancelled; it always reports itself as
     * cancelled.
     */
    static final class CancelledTask implements Cancelable {
        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return true;
        }
    }

    public HandlerScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public IScheduler.Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    static class HandlerWorker extends IScheduler.Worker {
        private volatile boolean canceled;
        private final Handler handler;

        HandlerWorker(Handler handler2) {
            this.handler = handler2;
        }

        @Override
        public Cancelable schedule(Runnable runnable) {
            // Immediate scheduling is a delayed post with zero delay.
            return scheduleDelayed(runnable, 0, TimeUnit.MILLISECONDS);
        }

        @Override
        public Cancelable scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
            if (this.canceled) {
                return new CancelledTask();
            }
            HandlerTask handlerTask = new HandlerTask(runnable, this.handler);
            Message obtain = Message.obtain(this.handler, handlerTask);
            // The worker itself is the message token, which is what
            // removeCallbacksAndMessages(this) in cancel matches.
            obtain.obj = this;
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
            // Re-checked because cancel() may run on another thread between the first check and
            // the send, after its removal pass has already run; the task is then removed here
            // instead.
            if (!this.canceled) {
                return handlerTask;
            }
            this.handler.removeCallbacks(handlerTask);
            return new CancelledTask();
        }

        @Override
        public void cancel() {
            this.canceled = true;
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isCanceled() {
            return this.canceled;
        }
    }

    static final class HandlerTask implements Runnable, Cancelable {
        private volatile boolean canceled;
        private final Handler handler;
        private final Runnable runnable;

        HandlerTask(Runnable runnable2, Handler handler2) {
            this.runnable = runnable2;
            this.handler = handler2;
        }

        @Override
        public void cancel() {
            this.canceled = true;
            this.handler.removeCallbacks(this);
        }

        @Override
        public boolean isCanceled() {
            return this.canceled;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } catch (Throwable th) {
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
            }
        }
    }
}
