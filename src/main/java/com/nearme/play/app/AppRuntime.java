/*
 * Turns the activity lifecycle callbacks that init registers on the App into ActivityStack and
 * top-activity bookkeeping, plus a count of started activities. When the count goes from 0 to 1 it
 * calls onAppForeground, and when it falls back to 0 it calls onAppBackground. Subclasses
 * implement those two and may hook each event through the empty after* methods. Around activities
 * whose class names end in AudienceNetworkActivity it swaps the App theme to a translucent one and
 * back to QGTheme, and themeOverridden carries that state between callbacks.
 */
package com.nearme.play.app;

import app.core.ActivityStack;
import app.core.AppUtils;
import app.core.DisplayUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.nearme.play.log.QGLog;

/**
 * Common base of the per-process runtimes: tracks the activity lifecycle and the
 * foreground/background state of the app.
 */
public abstract class AppRuntime implements AppRuntimeApi {
    
    /**
     * Counts activities between onStart and onStop. For example, A starts (1, foreground), B
     * starts (2), A stops (1), B stops (0, background). Subclasses read it too.
     */
    protected int openedActivityCount = 0;
    /**
     * Set by the subclass foreground and background handlers and read back by isBackground; false
     * until first set.
     */
    protected boolean background;

    private App app;
    /**
     * True from an AudienceNetworkActivity's pre-create until a later pre-create of a non-Facebook
     * activity restores QGTheme; onActivityStarted reads it but never clears it.
     */
    private boolean themeOverridden;

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            QGLog.debug("BaseAppRuntime", activity.getLocalClassName() + " onCreate");

            ActivityStack.push(activity);

            afterActivityCreated(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            openedActivityCount++;
            QGLog.debug("BaseAppRuntime", activity.getLocalClassName() + " onStart");
            QGLog.debug("BaseAppRuntime", "mOpenedActivityCount:" + openedActivityCount);

            afterActivityStarted(activity);

            // Only the first started activity reports foreground; a second one starting while the
            // first is still started skips this.
            if (openedActivityCount == 1) {
                onAppForeground(activity);
            }

            if (app != null && activity != null) {
                String name = activity.getClass().getName();
                // This is a suffix match on the class name. A started AudienceNetworkActivity gets
                // QGTheme back on the App after its pre-create had set the translucent theme.
                if (name.endsWith("AudienceNetworkActivity")) {
                    app.setTheme(com.nearme.play.app_common.R.style.QGTheme);
                    QGLog.debug("BaseAppRuntime", "restore set QGTheme for app when AudienceNetworkActivity started");
                } else {
                    if (themeOverridden) {
                        app.setTheme(com.nearme.play.app_common.R.style.QGTheme);
                        QGLog.debug("BaseAppRuntime", "restore set QGTheme for app when other started");
                    }
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            QGLog.debug("BaseAppRuntime", activity.getLocalClassName() + " startSubscribe");

            afterActivityResumed(activity);

            ActivityStack.setCurrentActivity(activity);
            AppUtils.setTopActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            QGLog.debug("BaseAppRuntime", activity.getLocalClassName() + " stopSubscribe");

            afterActivityPaused(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            QGLog.debug("BaseAppRuntime", activity.getLocalClassName() + " onStop");
            QGLog.debug("BaseAppRuntime", "mOpenedActivityCount:" + openedActivityCount);

            // Decrementing before the hook and the zero check means onAppBackground fires only
            // when the last started activity stops.
            openedActivityCount--;

            afterActivityStopped(activity);

            if (openedActivityCount == 0) {
                QGLog.debug("BaseAppRuntime", "app paused");
                onAppBackground(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            QGLog.debug("BaseAppRuntime", activity.getLocalClassName() + " onActivitySaveInstanceState");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            QGLog.debug("BaseAppRuntime", activity.getLocalClassName() + " onDestroy");

            ActivityStack.remove(activity);

            afterActivityDestroyed(activity);
        }

        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            QGLog.debug("BaseAppRuntime", activity.getLocalClassName() + " onPreCreated");

            QGLog.debug("BaseAppRuntime", activity.getLocalClassName() + " onPreCreated");
            if (app != null && activity != null) {
                final String name = activity.getClass().getName();

                if (name.endsWith("AudienceNetworkActivity")) {
                    app.setTheme(android.R.style.Theme_Translucent_NoTitleBar);

                    themeOverridden = true;

                    QGLog.debug("BaseAppRuntime", "set theme noTitleBar for app when " +
                            "AudienceNetworkActivity pre-create");
                } else {
                    // A FacebookActivity takes this branch and only has its window updated, so a
                    // pending theme override is not restored on its pre-create.
                    if (name.endsWith("FacebookActivity")) {
                        DisplayUtils.updateWindow(activity, false);
                    } else if (themeOverridden) {
                        app.setTheme(com.nearme.play.app_common.R.style.QGTheme);
                        themeOverridden = false;
                        QGLog.debug("BaseAppRuntime", "restore set QGTheme for app when other pre-create");
                    }
                }
            }
        }
    };

    protected AppRuntime(App app) {
        this.app = app;
    }

    @Override
    public void init() {
        // Any Throwable from registration is caught and only printed; init then returns as usual
        // with none of these callbacks in place.
        try {
            app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public boolean isBackground() {
        return background;
    }


    @Override
    public void installMultiDex(Context context) {
        // Installs on the held App instance; the context argument is not used.
        MultiDex.install(app);
    }

    protected App getApp() {
        return app;
    }

    /**
     * The after* hooks below are empty defaults. Each runs from its matching callback after the
     * base has logged. For create and destroy, it also runs after ActivityStack is updated, and
     * for start and stop after the count changes.
     */
    protected void afterActivityCreated(Activity activity) {

    }

    protected void afterActivityStarted(Activity activity) {

    }

    protected void afterActivityResumed(Activity activity) {

    }

    protected void afterActivityPaused(Activity activity) {

    }

    protected void afterActivityStopped(Activity activity) {

    }

    protected void afterActivityDestroyed(Activity activity) {

    }

    /**
     * Called on the 0-to-1 transition with the started activity. MainAppRuntime also calls both
     * handlers with null, so implementations must accept a null activity.
     */
    protected abstract void onAppForeground(Activity activity);

    /**
     * Called with the activity whose stop brought the count to 0.
     */
    protected abstract void onAppBackground(Activity activity);
}
