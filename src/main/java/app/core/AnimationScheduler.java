/*
 * Runs a per-thread list of frame callbacks. addCallback registers a callback, optionally with a
 * start delay, and schedules a frame when the list was empty. Each frame, FrameRunnable stamps
 * lastFrameTime, calls every due callback and reschedules itself while callbacks remain. Frames go
 * through Choreographer on API 16 and up, otherwise through a Handler spaced about 10 ms apart.
 * Removal only nulls a slot, and nulls are compacted after the dispatch loop, so removing during a
 * frame never shifts indexes the loop is walking.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;
import androidx.collection.SimpleArrayMap;

class AnimationScheduler {
    private FrameScheduler scheduler;
    /**
     * Maps a callback to the uptime in milliseconds after which it may first run; the entry is
     * dropped once that time has passed or on removal.
     */
    private final SimpleArrayMap<FrameCallback, Long> delayMap = new SimpleArrayMap();
    final ArrayList<FrameCallback> callbacks = new ArrayList();
    /**
     * One scheduler per thread, so callbacks and the Handler or Choreographer behind them stay on
     * the thread that called getInstance.
     */
    public static final ThreadLocal<AnimationScheduler> threadInstance = new ThreadLocal();
    long lastFrameTime = 0;
    private final FrameRunnable frameRunner = new FrameRunnable();
    /**
     * Set by removeCallback so cleanupNullCallbacks scans the list only when a slot was nulled.
     */
    private boolean hasNullCallbacks = false;

    interface FrameCallback {
        public boolean doAnimationFrame(long frameTime);
    }

    private static class PostScheduler extends FrameScheduler {
        long lastRunTime = -1;
        private final Runnable runnable = new Runnable() {
            public void run() {
                PostScheduler.this.lastRunTime = SystemClock.uptimeMillis();
                PostScheduler.this.runner.dispatchFrame();
            }
        };
        /**
         * Bound to the looper of the thread that constructs the scheduler.
         */
        private final Handler handler = new Handler(Looper.myLooper());

        PostScheduler(FrameRunnable runner) {
            super(runner);
        }

        void postRun() {
            // Aims for about 10 ms between runs: a run 4 ms ago gives a 6 ms delay, and one 15 ms
            // ago gives -5, clamped to 0; the initial -1 also yields 0.
            long delay = 10 - (SystemClock.uptimeMillis() - this.lastRunTime);
            Handler handler = this.handler;
            Runnable runnable = this.runnable;
            if (delay < 0) {
                delay = 0;
            }
            handler.postDelayed(runnable, delay);
        }
    }

    private static class ChoreographerScheduler extends FrameScheduler {
        private final Choreographer choreographer = Choreographer.getInstance();
        private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            public void doFrame(long frameTimeNanos) {
                // The Choreographer frame time is not used; dispatchFrame takes its own uptime
                // reading.
                ChoreographerScheduler.this.runner.dispatchFrame();
            }
        };

        ChoreographerScheduler(FrameRunnable runner) {
            super(runner);
        }

        void postRun() {
            this.choreographer.postFrameCallback(this.frameCallback);
        }
    }

    static abstract class FrameScheduler {
        final FrameRunnable runner;

        abstract void postRun();

        FrameScheduler(FrameRunnable runner) {
            this.runner = runner;
        }
    }

    class FrameRunnable {
        FrameRunnable() {
        }

        void dispatchFrame() {
            AnimationScheduler.this.lastFrameTime = SystemClock.uptimeMillis();
            AnimationScheduler.this.callCallbacks(AnimationScheduler.this.lastFrameTime);
            // Cleanup has already run, so nulled slots do not keep the loop alive; once every
            // callback is removed, no further frame is posted.
            if (AnimationScheduler.this.callbacks.size() > 0) {
                AnimationScheduler.this.getScheduler().postRun();
            }
        }
    }

    private void cleanupNullCallbacks() {
        if (this.hasNullCallbacks) {
            for (int i = this.callbacks.size() - 1; i >= 0; i--) {
                if (this.callbacks.get(i) == null) {
                    this.callbacks.remove(i);
                }
            }
            this.hasNullCallbacks = false;
        }
    }

    public static AnimationScheduler getInstance() {
        if (threadInstance.get() == null) {
            threadInstance.set(new AnimationScheduler());
        }
        return threadInstance.get();
    }

    /**
     * A callback with a stored start time runs only once the time is strictly past it: stored 1000
     * runs at 1001, not at 1000. The entry is then removed, so later frames skip the check.
     */
    private boolean shouldRun(FrameCallback callback, long frameTime) {
        Long delayTime = this.delayMap.get(callback);
        if (delayTime == null) {
            return true;
        }
        if (delayTime < frameTime) {
            this.delayMap.remove(callback);
            return true;
        }
        return false;
    }

    public void addCallback(FrameCallback callback, long delay) {
        // A frame is already pending whenever the list is non-empty, so posting only in the empty
        // case avoids starting a second frame loop.
        if (this.callbacks.size() == 0) {
            getScheduler().postRun();
        }
        // A duplicate is not added again, but a new positive delay still replaces its old start
        // time.
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
        if (delay > 0) {
            this.delayMap.put(callback, Long.valueOf(SystemClock.uptimeMillis() + delay));
        }
    }

    void callCallbacks(long frameTime) {
        // Delays are checked against the current uptime, while callbacks receive the frame's time.
        long currentTime = SystemClock.uptimeMillis();
        // size() is read on each pass, so a callback added during dispatch is appended and runs in
        // this same frame.
        for (int i = 0; i < this.callbacks.size(); i++) {
            FrameCallback callback = this.callbacks.get(i);
            if (callback != null && shouldRun(callback, currentTime)) {
                callback.doAnimationFrame(frameTime);
            }
        }
        cleanupNullCallbacks();
    }

    FrameScheduler getScheduler() {
        if (this.scheduler == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.scheduler = new ChoreographerScheduler(this.frameRunner);
            } else {
                this.scheduler = new PostScheduler(this.frameRunner);
            }
        }
        return this.scheduler;
    }

    public void removeCallback(FrameCallback callback) {
        this.delayMap.remove(callback);
        int index = this.callbacks.indexOf(callback);
        if (index >= 0) {
            // Nulled rather than removed so a callCallbacks loop in progress keeps valid indexes.
            this.callbacks.set(index, null);
            this.hasNullCallbacks = true;
        }
    }
}
