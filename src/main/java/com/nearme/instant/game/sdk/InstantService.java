/*
 * Base for services whose calls arrive from native code. Each call runs on one shared
 * single-thread command executor, and UI-bound calls hop from there onto the UI thread. Results
 * and notices go back to native code on the GL thread. Registered services get surface pause and
 * resume broadcasts. While a service is paused, noticeWhenFocus queues notices and replays them in
 * order on resume. The command executor is created lazily and torn down by staticDispose.
 */
package com.nearme.instant.game.sdk;

import app.core.ConfigHook;
import app.core.GameServiceRegistry;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.elrarix.lib.ElrarixActivity;
import org.elrarix.lib.ElrarixHelper;

public abstract class InstantService {
    /**
     * Shared by every service; staticDispose sets it back to null so the next getGLCmdThread call
     * creates a new executor.
     */
    private static ExecutorService mGLCmdThread;
    private static ArrayList<InstantService> sInstantService = new ArrayList<>();
    private static final String TAG = "InstantService";
    private long nativePtr;
    private boolean mSurfaceResume = true;
    /**
     * Notices held while the surface is paused, in arrival order; guarded by this instance's lock.
     */
    private LinkedList<PendingNotice> mPendingNotice = new LinkedList<>();
    protected abstract void onCallFunc(final String name, final String params, NativeFuncCallback callback);
    protected abstract void onCallFuncOnUiThread(final String name, final String params, NativeFuncCallback callback);
    static ExecutorService getGLCmdThread() {

        if (mGLCmdThread == null) {
            // Double-checked creation so concurrent first callers share one executor.
            synchronized (InstantService.class) {
                if (mGLCmdThread == null) {
                    mGLCmdThread = Executors.newSingleThreadExecutor();
                }
            }

        }
        return mGLCmdThread;
    }

    private static class PendingNotice {
        public String property;
        public String message;
        public PendingNotice(String property, String message) {
            this.property = property;
            this.message = message;
        }
    }


    public static void notifySurfacePause() {
        // Each service is wrapped in its own try, so one service throwing does not stop the rest
        // from being notified.
        for (InstantService service : sInstantService) {
            try {
                if (null != service) {
                    service.onSurfacePause();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void notifySurfaceResume() {
        for (InstantService service : sInstantService) {
            try {
                if (null != service) {
                    service.onSurfaceResume();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected static void registerLifecycleCallback(InstantService service) {
        // contains uses equals, so registering the same service twice keeps a single entry.
        if (!sInstantService.contains(service)) {
            sInstantService.add(service);
        }
    }

    /**
     * Does nothing when there is no current activity, so the action is silently dropped.
     */
    private void runOnGLThread(Runnable action) {
        ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (activity != null) {
            activity.runOnGLThread(action);
        }
    }

    private void runOnThread(final Runnable action, final NativeFuncCallback callback) {
        ExecutorService exec = InstantService.getGLCmdThread();
        try {
            // If the executor rejects the task, for example after staticDispose has shut it down,
            // the callback gets code 9002.
            exec.execute(action);
        } catch (Exception e) {
            if (callback != null) {
                callback.onFail(ExceptionFormatter.formatException("thread run exception"), 9002);
            }
            e.printStackTrace();
        }
    }

    final void runOnUiThread(final Runnable action, final NativeFuncCallback callback) {
        Activity activity = ElrarixHelper.getElrarixActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        } else if (callback != null) {
            // With no activity the action never runs, and the callback gets code 9001 instead.
            callback.onFail(ExceptionFormatter.formatException("uithread fail activty is null"), 9001);
        }
    }

    @SuppressWarnings("unused")
    public void onExit() {
    }

    static void staticDispose() {
        synchronized (InstantService.class) {
            if (mGLCmdThread != null && !mGLCmdThread.isShutdown()) {
                try {
                    ExecutorService threadTmp = mGLCmdThread;
                    // Cleared before shutting down so callers that arrive later get a fresh
                    // executor rather than this one. Waiting for the old one is capped at 60
                    // seconds.
                    mGLCmdThread = null;
                    threadTmp.shutdown();
                    threadTmp.awaitTermination(60, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected void __callVoidFuncOnThread(final String name, final String params, final NativeFuncCallback callback) {
        final Runnable action = new Runnable() {
            @Override
            public void run() {
                onCallFunc(name, params, callback);
            }
        };
        runOnThread(action, callback);
    }

    protected void __callVoidFuncOnUiThread(final String name, final String params, final NativeFuncCallback callback) {
        // Queued on the command thread first and only then posted to the UI thread. UI calls
        // therefore keep their order relative to calls made on the command thread.
        final Runnable action = new Runnable() {
            @Override
            public void run() {
                final Runnable action = new Runnable() {
                    @Override
                    public void run() {
                        onCallFuncOnUiThread(name, params, callback);
                    }
                };
                runOnUiThread(action, callback);
            }
        };
        runOnThread(action, callback);
    }

    public ConfigHook getInstantRuntimeProvider() {
        ConfigHook runtimeProvider = null;
        try {
            // Any throwable, including a failed cast, yields null.
            runtimeProvider = (ConfigHook) GameServiceRegistry.getInstance().get("game_instant");
        } catch (Throwable throwable) {

        }
        return runtimeProvider;
    }

    /**
     * nativeNotice receives this pointer; until it is set, the field holds 0.
     */
    protected void setNativePtr(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    /**
     * Sends at once via the GL thread, ignoring pause state; use noticeWhenFocus to respect it.
     */
    protected final void notice(final String property, final String msg) {
        String message = "notice property=" + property + ", msg=" + msg;
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                nativeNotice(nativePtr, property, msg);
            }
        });
    }

    /**
     * Hook for subclasses; returning true makes noticeWhenFocus send the notice even while paused.
     */
    protected boolean needNoticeImmediately(String property, String msg) {
        return false;
    }

    protected final synchronized void noticeWhenFocus(final String property, final String msg) {
        // The immediate branch queues the notice and then flushes the whole queue, so earlier
        // pending notices go out ahead of it.
        if (needNoticeImmediately(property, msg)) {
            String message = "noticeWhenFocus needNoticeImmediately, property=" + property;
            mPendingNotice.add(new PendingNotice(property, msg));
            executePendingNotice();
        } else if (mSurfaceResume) {
            String message = "noticeWhenFocus mSurfaceResume, property=" + property;
            notice(property, msg);
        } else {
            String message = "noticeWhenFocus pending, property=" + property;
            mPendingNotice.add(new PendingNotice(property, msg));
        }
    }

    private synchronized void executePendingNotice() {
        if (!mPendingNotice.isEmpty()) {
            String message = "pending notice size=" + mPendingNotice.size();
            // The pending list is copied and cleared under the lock, so the GL task sends a fixed
            // batch while new notices can queue up again.
            final ArrayList<PendingNotice> pending = new ArrayList<>(mPendingNotice.size());
            pending.addAll(mPendingNotice);
            mPendingNotice.clear();
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    for (PendingNotice pendingNotice : pending) {
                        nativeNotice(nativePtr, pendingNotice.property, pendingNotice.message);
                    }
                }
            });

        }
    }

    protected void onSurfacePause() {
        // Starts true, so notices are sent directly until a pause arrives.
        mSurfaceResume = false;
    }

    protected void onSurfaceResume() {
        mSurfaceResume = true;
        executePendingNotice();
    }

    /**
     * Same shared executor as the native calls, but a rejected task is only logged.
     */
    public void runOnCmdThread(final Runnable r) {
        ExecutorService exec = InstantService.getGLCmdThread();
        try {
            exec.execute(r);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    native protected void nativeNotice(long ptr, String property, String msg);
}
