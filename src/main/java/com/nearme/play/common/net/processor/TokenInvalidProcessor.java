/*
 * URL interceptor for server code 2001. It acts when it is enabled, the user is signed in, the URL
 * is not a clearToken call, a main activity exists and the current screen is not the launcher. It
 * then finishes every other activity and shows the offline dialog on the main one.
 */
package com.nearme.play.common.net.processor;

import app.core.UserAccountManager;
import app.core.ActivityStack;

import android.app.Activity;

import com.nearme.play.log.QGLog;
import com.nearme.play.module.main.BaseMainActivity;
import com.nearme.play.module.others.launcher.BaseLauncherActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public class TokenInvalidProcessor implements UrlInterceptor {
    /**
     * Shared one-shot switch: it is cleared after the dialog is shown, so later token errors
     * return false until it is set true again.
     */
    public static AtomicBoolean enabledFlag = new AtomicBoolean(true);
    private String logTag = "cgp-TokenInvalidProcessor";

    @Override
    public boolean shouldHandle(String url) {
        QGLog.debug(logTag, "isFlage.get() == " + enabledFlag.get());
        QGLog.debug(logTag, "UserInfoUtil.isPlatformLogined() == " + UserAccountManager.isPlatformLoggedIn());
        if(enabledFlag.get() && UserAccountManager.isPlatformLoggedIn()
                && !url.contains("/user/clearToken")
                && ActivityStack.getMainActivity() != null
                && !(ActivityStack.getCurrentActivity() instanceof BaseLauncherActivity)) {
            Activity mainActivity = null;
            // The last BaseMainActivity seen is kept; if none is on the stack, mainActivity stays
            // null and isAlive decides the outcome.
            for(Activity activity : ActivityStack.getActivities()) {
                if(!(activity instanceof BaseMainActivity)) {
                    activity.finish();
                } else {
                    mainActivity = activity;
                }
            }
            //判断mainActivity是否已销毁
            if(!ActivityStack.isAlive(mainActivity)) {
                QGLog.debug(logTag, "mainActivity 已销毁");
                return false;
            } else {
                enabledFlag.set(false);
                ProcessorUtil.showUserOfflineDialog(mainActivity);
                return true;
            }
        }
        return false;
    }
}
