package com.heytap.quickgame.app;

import android.content.Context;
import android.text.TextUtils;

import app.core.BaseBusinessFactory;

import com.google.common.util.concurrent.FutureCallback;
import com.heytap.quickgame.QgEventSubscriberIndex;
import com.heytap.quickgame.app.task.OverseaTasks;
import com.nearme.play.GeneratedSubscriberInfoIndex;
import com.nearme.play.app.App;
import com.nearme.play.app.MainAppRuntime;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.ProcessUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Runtime delegate that AppOversea.createAppDelegate creates. It owns the single
 * OverseaModelBinder made in the constructor.
 */
public class OverseaAppDelegate extends MainAppRuntime {

    private OverseaModelBinder modelBinder;

    public OverseaAppDelegate(App context) {
        super(context);
        modelBinder = new OverseaModelBinder();
    }

    @Override public void onReady() {
    }

    @Override public void init() {
        super.init();
        // The default EventBus is installed with both generated subscriber indexes before this
        // delegate (its @Subscribe handlers take the app-wide events) is registered, so
        // registration uses those indexes. installDefaultEventBus throws if the default bus
        // already exists, so init may only run once per process.
        EventBus.builder().addIndex(new QgEventSubscriberIndex()).addIndex(new GeneratedSubscriberInfoIndex()).installDefaultEventBus();
        EventBusUtil.registerSafely(this);
        OverseaTasks tasks = new OverseaTasks();
        // A process name containing ":" is a secondary process. An empty name is treated the same
        // way.
        if (TextUtils.isEmpty(ProcessUtil.getCurrentProcessName())
            || ProcessUtil.getCurrentProcessName().contains(":")){
            tasks.startFromOtherProcess();
        }else {
            tasks.startFromMainProcess();
        }
    }

    @Override public void installMultiDex(Context base) {
        super.installMultiDex(base);
    }

    /**
     * The future is told true at once, and a null future is allowed. After that the
     * permission-gated tasks start.
     */
    @Override public void initWhenPermissionPass(FutureCallback<Boolean> future) {
        if (future != null) {
            future.onSuccess(true);
        }
        new OverseaTasks().startWhenPermissionPass();
    }

    @Override public BaseBusinessFactory getAppState() {
        return modelBinder;
    }
}
