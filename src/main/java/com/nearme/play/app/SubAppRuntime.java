/*
 * Ends its own process once it has no activities, and reports background and foreground changes to
 * the remote StatusListener3. A check runs 4 s after afterActivityDestroyed finds an empty
 * ActivityStack, or 30 s after onServiceWakeUp finds one; the check unbinds IPC and then posts a
 * kill. Creating any activity cancels a pending check. A ForceOffLineEvent kills the process at
 * once, and init marks the app foreground through initWhenPermissionPass.
 */
package com.nearme.play.app;

import app.core.ActivityStack;
import app.core.ServiceLocator;
import app.core.StatusListener3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.common.util.concurrent.FutureCallback;
import com.nearme.play.common.event.ForceOffLineEvent;
import com.nearme.play.log.QGLog;
import com.nearme.play.qgipc.QGIPCFacade;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubAppRuntime extends AppRuntime implements Handler.Callback {

    private static final int MSG_KILL_PROCESS = 40;
    /**
     * Runs kill messages on the main thread; MSG_CHECK_KILL_SELF comes first and posts
     * MSG_KILL_PROCESS after it.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), this);
    private static final int MSG_CHECK_KILL_SELF = 30;

    /**
     * Passes no App, so getApp returns null and the base's theme swaps, which check app for null,
     * do not run; App.getApp() is used instead.
     */
    protected SubAppRuntime() {
        super(null);
    }

    @Override
    public void init() {
        QGLog.debug("SubAppRuntime", "onCreate");

        super.init();
        initWhenPermissionPass(new FutureCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean initSuccess) {
                QGLog.debug("SubAppRuntime", "onSuccess " + initSuccess);
            }

            @Override
            public void onFailure(Throwable t) {
                QGLog.debug("SubAppRuntime", "onFailure " + t.getMessage());
            }
        });
    }

    @Override
    public void onTerminate() {
        QGLog.debug("SubAppRuntime", "onTerminate");
        super.onTerminate();
    }

    @Override
    public void onReady() {
    }

    @Override
    public void initWhenPermissionPass(FutureCallback<Boolean> callback) {
        QGLog.debug("SubAppRuntime", "initWhenPermissionPass");
        BaseApp.setAppForeground(true);
    }

    @Override
    public void onTrimMemory(int level) {
        QGLog.debug("SubAppRuntime", "onTrimMemory");
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_KILL_PROCESS:
                QGLog.debug("SubAppRuntime", "handleMessage MSG_DO_KILL_PROCESS");
                App.getApp().killSelf();
                break;
            // Unbinds IPC, then posts the kill as a separate message so it runs on a later pass of
            // the main loop.
            case MSG_CHECK_KILL_SELF:
                QGLog.debug("SubAppRuntime", "handleMessage MSG_CHECK_KILL_SELF");
                QGIPCFacade.unbind(App.getApp());
                handler.sendEmptyMessage(MSG_KILL_PROCESS);
                break;
        }
        return true;
    }

    @Override
    protected void afterActivityCreated(Activity activity) {
        int created = ActivityStack.getActivities().size();
        QGLog.debug("SubAppRuntime", "onActivityCreated created=" + created);

        // Creating any activity cancels a pending check: if the last activity is destroyed at 0 s
        // and a new one is created at 2 s, the 4 s check never fires.
        handler.removeMessages(MSG_CHECK_KILL_SELF);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForceOffLineEvent(ForceOffLineEvent event) {
        // Unlike the timed path, the process is killed at once with no IPC unbind first.
        QGLog.error("SubAppRuntime", "onForceOffLineEvent, kill sub-process");
        App.getApp().killSelf();
    }

    @Override
    protected void onAppBackground(Activity activity) {
        QGLog.warn("SubAppRuntime", "sub-process background");
        background = true;

        ServiceLocator.getRemoteService(StatusListener3.class).onStart();
    }

    @Override
    protected void onAppForeground(Activity activity) {
        QGLog.warn("SubAppRuntime", "sub-process foreground");
        background = false;

        ServiceLocator.getRemoteService(StatusListener3.class).onStop();
    }

    @Override
    protected void afterActivityDestroyed(Activity activity) {
        int c = ActivityStack.getActivities().size();
        QGLog.debug("SubAppRuntime", "onActivityDestroyed created=" + c);
        if (c == 0) {
            QGLog.debug("SubAppRuntime", "send kill process msg delay=" + 4 * 1000);
            // Removing first keeps one check pending and restarts the 4000 ms delay.
            handler.removeMessages(MSG_CHECK_KILL_SELF);
            handler.sendEmptyMessageDelayed(MSG_CHECK_KILL_SELF, 4 * 1000);
        }
    }

    public void onServiceWakeUp() {
        int c = ActivityStack.getActivities().size();
        QGLog.debug("SubAppRuntime", "onServiceWakeUp created=" + c);
        if (c == 0) {
            int delay = 30 * 1000;
            QGLog.debug("SubAppRuntime", "send kill process msg delay=" + delay);
            // This also replaces a pending 4 s check: destroyed at 0 s and woken at 1 s means the
            // check is now due at 31 s.
            handler.removeMessages(MSG_CHECK_KILL_SELF);
            handler.sendEmptyMessageDelayed(MSG_CHECK_KILL_SELF, delay);
        }
    }
}
