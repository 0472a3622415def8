/*
 * Scrolls a horizontal list by a fixed step on a timer and pauses the timer while the user touches
 * it. start() posts AutoPollTask. On each tick that task calls the callback and the listener,
 * smooth-scrolls by mScrollXDp, and re-posts itself after TIME_AUTO_POLL ms for as long as running
 * and canRun are both true. A touch down stops the chain, and lifting the finger posts
 * AfreshAutoPollTask, which calls start() again. Both tasks hold the view weakly, so a pending
 * post does not keep a discarded view alive.
 */
package com.nearme.play.card.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.PathInterpolator;

import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends QgRecyclerView {

    /**
     * The fields from here to autoPollCallBack belong to each instance. mScrollXDp and pos are
     * static and shared by all instances, so setScrollXDp affects every instance.
     */
    private PollListener mListener;
    private DownListener mDownListener;
    private AutoPollCallBack autoPollCallBack;

    /**
     * Distance of one step in dp. It is converted with getContext()'s resources at each step.
     */
    private static float mScrollXDp = 168f;

    private static int pos;

    private boolean canRun;
    private boolean running;

    AutoPollTask autoPollTask;

    AfreshAutoPollTask afreshAutoPollTask;

    static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollTask(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            // A stale tick after stop(), or after the view has been collected, does nothing;
            // because it does not re-post, the chain ends there.
            if (view != null && view.running && view.canRun) {
                if (view.autoPollCallBack != null) {
                    view.autoPollCallBack.play();
                }
                if (view.mListener != null) {
                    view.mListener.onPoll();
                }
                // The curve starts fast and eases out over 500 ms, which ends well before the next
                // tick when the default 10000 ms period is used.
                PathInterpolator interpolator = new PathInterpolator(0.3f, 0, 0.2f, 1);
                view.smoothScrollBy(DensityUtils.dpToPx(view.getContext().getResources(),
                        mScrollXDp), 0, interpolator, 500);
                // Re-posting only after the checks above pass is what keeps the chain going; with
                // the default period a step happens every 10 s.
                view.postDelayed(view.autoPollTask, view.TIME_AUTO_POLL);
            }
        }
    }


    static class AfreshAutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> viewRef;

        public AfreshAutoPollTask(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            if (view != null) {
                view.start();
            }
        }
    }


    /**
     * Delay in milliseconds, used both between steps and before a restart after a touch.
     */
    private long TIME_AUTO_POLL = 10000;

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
        afreshAutoPollTask = new AfreshAutoPollTask(this);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Cancels a restart still pending from an earlier release, so a new touch keeps
                // the list still.
                AutoPollRecyclerView.this.removeCallbacks(afreshAutoPollTask);
                if (running) {
                    if (autoPollCallBack != null) {
                        autoPollCallBack.onPollPause();
                    }
                    stop();
                }
                if (mDownListener != null) {
                    mDownListener.onDown();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE: {
                // canRun is set by start() and is not cleared by stop(), so a release restarts
                // polling once start() has run at least once. AfreshAutoPollTask then calls
                // start(), which waits another full period, so with the default the first step
                // after a release comes 20 s later.
                if (canRun) {
                    AutoPollRecyclerView.this.postDelayed(afreshAutoPollTask, TIME_AUTO_POLL);
                }
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setAutoPollCallBack(AutoPollCallBack autoPollCallBack) {
        this.autoPollCallBack = autoPollCallBack;
    }

    public void setDownListener(DownListener downListener) {
        this.mDownListener = downListener;
    }

    public void setListener(PollListener listener) {
        this.mListener = listener;
    }


    public void setScrollXDp(float scrollXDp) {
        this.mScrollXDp = scrollXDp;
    }

    /**
     * Takes effect at the next postDelayed; a tick already posted keeps its old delay.
     */
    public void setTimeAutoPoll(long timeAutoPoll) {
        this.TIME_AUTO_POLL = timeAutoPoll;
    }


    public void start() {
        // Removing the pending tick first keeps two chains from running at once and resets the
        // wait to a full period.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        // Only the pending tick is removed; a smooth scroll already under way is not cancelled
        // here.
        running = false;
        AutoPollRecyclerView.this.removeCallbacks(autoPollTask);
    }

    public interface PollListener {
        void onPoll();
    }

    public interface DownListener {
        void onDown();
    }

    public interface AutoPollCallBack {
        void play();

        void onPollPause();
    }

}
