/*
 * Acts as the application entry class on the self-cure base, routes resources through a font-scale
 * helper and intercepts startService refusals. When the framework rejects a background service
 * start on Android O or later in the main process, startService either reports the failure and
 * returns a placeholder component, or reports it and retries with startForegroundService,
 * depending on whitelists and on whether the service resolves to this package. In every other case
 * the original IllegalStateException propagates.
 */
package com.nearme.module.app;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.network.util.LogUtility;
import com.nearme.selfcure.loader.app.CureApplication;
import com.nearme.widget.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseApplication extends CureApplication {

    public interface ServiceStartCallback {
        void onServiceStartFailed(Exception exc, Intent intent, ServiceInfo serviceInfo);
    }

    public BaseApplication() {
        // Passes fixed flags, the application-like class name and the loader class name to the
        // self-cure base.
        super(7, "com.heytap.cdo.client.CdoApplicationLike",
                "com.nearme.selfcure.loader.CureLoader", false);
    }

    @Override
    public Resources getResources() {
        // Every resource lookup goes through DisplayUtil, with the framework resources as its
        // input.
        return DisplayUtil.getFontNoScaleResource(this, super.getResources());
    }

    /**
     * Cached main-process answer; null until isForegroundBlocked first computes it.
     */
    private Boolean mainProcessFlag;
    private boolean foregroundStartFailed = false;
    private boolean debugMode = false;
    /**
     * Null lists match nothing in isWhitelisted.
     */
    private ArrayList<Class<?>> whitelistClasses = null;
    private ArrayList<String> whitelistActions = null;
    private ServiceStartCallback serviceStartCallback;

    public boolean isDebugMode() {
        return this.debugMode;
    }

    /**
     * Returns true once startService has caught a background-start refusal on Android O or later
     * in the main process, whether or not a foreground retry followed.
     */
    public boolean hasStartedForeground() {
        return this.foregroundStartFailed;
    }

    private ServiceInfo queryServiceInfo(Intent intent) {
        // Takes the first resolved service; returns null when nothing resolves, which
        // isOtherPackage then treats as another package.
        List<ResolveInfo> queryIntentServices = getPackageManager().queryIntentServices(intent, 4);
        if (queryIntentServices == null || queryIntentServices.size() <= 0) {
            return null;
        }

        ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
        if (this.debugMode) {
            LogUtility.logDebug("foreground_service", "service info = " + serviceInfo);
        }

        return serviceInfo;
    }

    private boolean isOtherPackage(ServiceInfo serviceInfo) {
        // Null info counts as another package, so intents that do not resolve are never retried in
        // the foreground.
        return serviceInfo != null ? !getPackageName().equals(serviceInfo.packageName) : true;
    }

    private boolean isRunningInMainProcess() {
        return getApplicationInfo().packageName.equals(AppContextHolder.getCurrentProcessName(this));
    }

    /**
     * Matches the explicit component's class name against the whitelisted classes first, then the
     * action string; either match is enough.
     */
    private boolean isWhitelisted(Intent intent) {
        ComponentName component = intent.getComponent();
        if (!(component == null || this.whitelistClasses == null)) {
            String className = component.getClassName();
            Iterator<Class<?>> it = this.whitelistClasses.iterator();
            while (it.hasNext()) {
                if (it.next().getName().equals(className)) {
                    return true;
                }
            }
        }
        String action = intent.getAction();
        if (!(action == null || this.whitelistActions == null)) {
            Iterator<String> it = this.whitelistActions.iterator();
            while (it.hasNext()) {
                if (it.next().equals(action)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Returns true when not running in the main process. */
    private boolean isForegroundBlocked() {
        // Computed once and reused, since the process does not change.
        if (this.mainProcessFlag == null) {
            this.mainProcessFlag = isRunningInMainProcess();
        }
        if (this.debugMode) {
            LogUtility.logDebug("foreground_service", "isMainProcess = " + this.mainProcessFlag);
        }
        return !this.mainProcessFlag.booleanValue();
    }

    @Override
    public ComponentName startService(Intent intent) {
        if (this.debugMode) {
            LogUtility.logDebug("foreground_service", intent.toString());
        }
        try {
            return super.startService(intent);
        } catch (IllegalStateException e) {
            // Only refusals whose message contains both phrases are handled; any other
            // IllegalStateException is rethrown after optional logging.
            if (!(TextUtils.isEmpty(e.getMessage()) || !e.getMessage().contains(
                    "Not allowed to start service Intent") || !e.getMessage().contains(
                    "app is in background"))) {
                // Below Android O, or outside the main process, the refusal is swallowed and a
                // component with an empty class name is returned in place of the real one.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || isForegroundBlocked()) {
                    return new ComponentName(this, "");
                }
                if (this.debugMode) {
                    LogUtility.logDebug("foreground_service",
                            "startService fail = " + e.getMessage() + "intent = " + intent.toString());
                }
                this.foregroundStartFailed = true;
                ServiceInfo queryServiceInfo = queryServiceInfo(intent);

                // Whitelisted intents and services that do not resolve to this package get the
                // callback and a placeholder; all others get the callback and then a foreground
                // start.
                if (isWhitelisted(intent) || isOtherPackage(queryServiceInfo)) {
                    if (this.debugMode) {
                        LogUtility.logDebug("foreground_service", "throw to out, msg = " + e.getMessage());
                    }
                    if (this.serviceStartCallback != null) {
                        this.serviceStartCallback.onServiceStartFailed(e, intent, queryServiceInfo);
                    }
                    return new ComponentName(this, "");
                } else if (this.serviceStartCallback != null) {
                    this.serviceStartCallback.onServiceStartFailed(e, intent, queryServiceInfo);
                }
                return startForegroundService(intent);
            } else if (this.debugMode) {
                LogUtility.logDebug("foreground_service", "throw to out, msg = " + e.getMessage());
            }
            throw e;
        }
    }
}
