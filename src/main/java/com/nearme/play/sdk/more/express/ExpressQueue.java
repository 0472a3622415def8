/*
 * Plays queued express entries one at a time on the queue's own HandlerThread. enqueue only stores
 * an entry. start sends the first step, and each step takes one entry, asks ToolbarManager to
 * animate it and schedules the next step, until the set is empty and running turns false. pause
 * and resume drop and re-send the waiting step, stop empties the set, and destroy quits the
 * thread. The set and each poll are guarded by the queue's own lock, which callers and the handler
 * thread share.
 */
package com.nearme.play.sdk.more.express;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.more.ToolbarManager;

import java.util.Comparator;
import java.util.PriorityQueue;

public class ExpressQueue {

    /**
     * True from start until a step finds nothing left or stop runs; pause keeps it true so that
     * resume restarts the loop.
     */
    private boolean running = false;

    private Handler handler;

    /**
     * The comparator ranks every pair as equal, so it adds no ranking of its own.
     */
    private PriorityQueue<BattleExpress> pendingExpresses = new PriorityQueue<BattleExpress>(10,
        new Comparator<BattleExpress>() {
            @Override
            public int compare(BattleExpress first, BattleExpress second) {
                return 0;
            }
        });

    private HandlerThread thread;

    /**
     * The thread starts at once, so each queue holds a live thread until destroy.
     */
    public ExpressQueue() {
        thread = new HandlerThread("battle_express_thread");
        thread.start();

        handler = new Handler(thread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: synchronized (ExpressQueue.this) {
                        if (null == pendingExpresses || pendingExpresses.isEmpty()) {
                            running = false;
                        } else {
                            BattleExpress express = pendingExpresses.poll();
                            if (null != express) {
                                QGLog.debug("BattleExpressQueue", "show express "
                                    + "animate, has leave " + pendingExpresses.size());
                                // Runs on the queue's thread while holding the queue lock, so an
                                // enqueue from another thread waits until this call returns.
                                ToolbarManager.getInstance().notifyBattleExpressAnimate(express);
                                if (null != handler) {
                                    // The next step waits for the display time plus the step time
                                    // minus 4 ms; with 2000 and 500, the next entry starts after
                                    // 2496 ms.
                                    long nextDelay = ToolbarManager.getInstance().expressDisplayMs
                                        + ToolbarManager.getInstance().expressStepMs - 4;
                                    handler.sendEmptyMessageDelayed(1,
                                        nextDelay);
                                    return true;
                                }
                            }
                            // Reached when poll gives null or destroy has cleared the handler; the
                            // loop ends, and start must be called again.
                            running = false;
                        }
                    }
                    break;
                }
                return false;
            }
        });
    }

    /**
     * Only adds the entry; it does not start the loop. After destroy the entry is dropped because
     * the set is gone.
     */
    public void enqueue(BattleExpress express) {
        synchronized (this) {
            if (null != pendingExpresses) {
                pendingExpresses.add(express);
            }
        }
    }

    public void destroy() {
        QGLog.debug("BattleExpressQueue", "queue destroy");
        // Cleared first, so a step running at this moment finds no handler and schedules no
        // further step.
        handler = null;

        if (null != thread) {
            // Quitting the looper discards any step still waiting.
            thread.quit();
            thread = null;
        }

        synchronized (this) {
            if (null != pendingExpresses) {
                pendingExpresses.clear();
                pendingExpresses = null;
            }
        }
        System.gc();
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * A second start while the loop runs is refused and logged. After the loop ends on an empty
     * set, start is needed to play entries enqueued later.
     */
    public void start() {
        if (running) {
            QGLog.error("BattleExpressQueue", "start loop fail,because of loop is working");
            return;
        }
        running = true;

        if (null != handler) {
            handler.sendEmptyMessage(1);
        }
    }

    public void pause() {
        if (null != handler && running) {
            QGLog.debug("BattleExpressQueue", "queue pause");
            // Removes only the waiting step. The entries and the running flag stay, so resume can
            // continue.
            handler.removeMessages(1);
        }
    }

    public void resume() {
        if (null != handler && running) {
            QGLog.debug("BattleExpressQueue", "queue resume");
            // Sends the next step at once, without the part of the delay that pause cut off.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Removes the next step and drops pending items. It clears running, so start can run again.
     */
    public void stop() {
        QGLog.debug("BattleExpressQueue", "queue stop");
        if (null != handler) {
            handler.removeMessages(1);
        }

        synchronized (this) {
            if (null != pendingExpresses) {
                pendingExpresses.clear();
            }
        }
        running = false;
    }
}
