/*
 * Stands in for the process's activity instrumentation so that each activity create, start, stop
 * and destroy reaches the owning BaseAppCore after the framework's own handling. The owner uses
 * these calls to record live activities, to count visible activities for foreground and background
 * events, and to detect new starts. Screen density is adjusted on create and on start when the
 * activity needs it.
 */
package com.nearme.module.app;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;

import com.nearme.common.util.AppContextHolder;
import com.nearme.module.ui.view.StatusBarUtil;
import com.nearme.widget.util.ScreenAdapterUtil;

public class ActivityInstrumentation extends Instrumentation {

    private BaseAppCore owner;


    public ActivityInstrumentation(BaseAppCore appCore) {
        this.owner = appCore;
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        super.callActivityOnStart(activity);
        this.owner.dispatchActivityStartedInner(activity);
        if (ScreenAdapterUtil.isNeedAdapt(activity)) {
            ScreenAdapterUtil.setCustomDensity(activity);
        }

    }

    @Override
    public void callActivityOnResume(Activity activity) {
        super.callActivityOnResume(activity);
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        super.callActivityOnStop(activity);
        this.owner.dispatchActivityStoppedInner(activity);
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle) {
        super.callActivityOnCreate(activity, bundle);
        this.owner.addActivity(activity);
        StatusBarUtil.applyStatusBarConfig(activity);
        if (ScreenAdapterUtil.isNeedAdapt(activity)) {
            // On create, density is applied to the application context, while the start hook
            // applies it to the activity itself.
            ScreenAdapterUtil.setCustomDensity(AppContextHolder.getAppContext());
        }

    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        super.callActivityOnDestroy(activity);
        this.owner.onActivityDestory(activity);
    }
}
