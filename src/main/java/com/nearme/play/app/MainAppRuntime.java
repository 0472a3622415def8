/*
 * Adds foreground and background effects to the shared lifecycle runtime: a BooleanFlagEvent on
 * EventBus, online-time start and stop, launch-stat marks, force-offline handling and a red-point
 * refresh. Background is entered when the last started activity stops, or when a check posted by
 * postBackgroundCheck fires 500 ms later with none started. Any activity start or
 * cancelBackgroundCheck drops a pending check. While the IPC callback is registered, the
 * FlagProvider visibility value decides whether background is really entered.
 */
package com.nearme.play.app;

import app.core.BaseBusinessFactory;
import app.core.FlagProvider;
import app.core.ForceOfflineManager;
import app.core.RedPointRefresher;
import app.core.ServiceLocator;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.common.util.concurrent.FutureCallback;
import com.nearme.play.common.event.BooleanFlagEvent;
import com.nearme.play.common.event.ForceOffLineEvent;
import com.nearme.play.common.stat.OnlineTimeStat;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.qgipc.QGIPCFacade;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 仅限主进程使用
 */
public abstract class MainAppRuntime extends AppRuntime implements Handler.Callback {

    /**
     * Bound to the main looper with this runtime as callback, so background checks run on the main
     * thread alongside the lifecycle callbacks.
     */
    private Handler handler;

    private static final int MSG_CHECK_IN_FOREGROUND = 20;

    public MainAppRuntime(App app) {
        super(app);
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public boolean isBackground() {
        return super.isBackground();
    }

    @Override
    public void installMultiDex(Context context) {
        super.installMultiDex(context);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_CHECK_IN_FOREGROUND:
                // Reports background only if no activity is started when the check fires.
                // afterActivityStarted also removes a pending check.
                if (openedActivityCount == 0) {
                    onAppBackground(null);
                }
                break;
            default:
               break;
        }
        return true;
    }

    @Override
    protected void afterActivityStarted(Activity activity) {
        // 打开App页面就取消处理BackgroundSwitchMessage
        handler.removeMessages(MSG_CHECK_IN_FOREGROUND);
    }

    @Override
    protected void afterActivityResumed(Activity activity) {
    }

    @Override
    protected void afterActivityPaused(Activity activity) {
    }

    //处理被其地点登出事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForceOffLineEvent(ForceOffLineEvent event) {
        // Failures from ForceOfflineManager are logged and printed so they do not escape this
        // EventBus subscriber.
        try  {
            ForceOfflineManager.handle(event);
        } catch (Exception e) {
            QGLog.error("ForceOfflineManager", e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void afterActivityStopped(Activity activity) {
        super.afterActivityStopped(activity);
    }

    @Override
    protected void onAppBackground(Activity activity) {
        // Defaults to true, and isVisible's value replaces it only when the IPC callback is
        // registered and that value is non-null. For example, if isVisible returns false, no flag,
        // event or onAppStop happens, but markForeground still runs.
        boolean subBackground = true;
        Boolean flag;
        // 判断是否可见
        if (QGIPCFacade.isCallbackRegistered() && (flag = ServiceLocator.getService(FlagProvider.class).isVisible()) != null) {
            subBackground = flag;
        }

        QGLog.warn("MainAppRuntime", "onAppBackground subBackground=" + subBackground);

        if (subBackground) {
            background = true;
            EventBusUtil.post(new BooleanFlagEvent(true));
            //上报app停止事件
            OnlineTimeStat.onAppStop();
        }

        StatLaunchReporter.markForeground();
    }

    @Override
    protected void onAppForeground(Activity activity) {
        QGLog.warn("MainAppRuntime", "onAppForeground");
        // Cleared before the event is posted, so any subscriber that reads isBackground already
        // sees false.
        background = false;

        EventBusUtil.post(new BooleanFlagEvent(false));

        //上报app启动事件
        OnlineTimeStat.onAppStart();
        ForceOfflineManager.onForeground();
        StatLaunchReporter.checkForegroundTimeout();
        PrefHelper.setPushMessageFlag(App.getApp().getApplicationContext(), "0");
        RedPointRefresher.refresh(
            App.getApp().getApplicationContext(), null);
    }

    /**
     * Concrete subclasses must supply this and onReady, which neither this class nor AppRuntime
     * implements.
     */
    public abstract BaseBusinessFactory getAppState();

    /**
     * Removing first keeps at most one check pending and restarts the delay: calls at 0 ms and 300
     * ms give a single check at 800 ms.
     */
    public void postBackgroundCheck() {
        handler.removeMessages(MSG_CHECK_IN_FOREGROUND);
        handler.sendEmptyMessageDelayed(MSG_CHECK_IN_FOREGROUND, 500);
    }

    public void cancelBackgroundCheck() {
        handler.removeMessages(MSG_CHECK_IN_FOREGROUND);
        // Reports foreground only if background was already entered; passing null is fine because
        // onAppForeground ignores its argument.
        if (background) {
            onAppForeground(null);
        }
    }

    /**
     * No work runs here on permission pass or on memory trim.
     */
    @Override
    public void initWhenPermissionPass(FutureCallback<Boolean> initTasks) {

    }

    @Override
    public void onTrimMemory(int level) {

    }
}
