/*
 * Abstract application base that adds app-wide services on top of BaseApp. attachBaseContext
 * records the single static instance returned by the three static getters. It holds the test-host
 * config and a default feature config, and passes game conversion, routing and account lookups to
 * helper classes. Activity starts for components whose class name ends with
 * "AudienceNetworkActivity" are sent through the current top activity instead of the application
 * context.
 */
package com.nearme.play.app;

import app.core.ActivityStack;
import app.core.AppFeatureConfig;
import app.core.BackgroundExecutor;
import app.core.ContextActionProvider;
import app.core.DefaultFeatureConfig;
import app.core.GameInfo;
import app.core.PlatformAccountManager;
import app.core.RuntimeConfig;
import app.core.TestHostInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.nearme.common.util.DeviceUtil;
import com.google.common.util.concurrent.FutureCallback;
import com.heytap.quickgame.common.util.GameDataConverter;
import com.nearme.play.common.net.processor.InterceptProcessor;
import com.nearme.play.common.net.processor.InterceptProcessors;
import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.log.QGLog;

import java.util.List;

public abstract class App extends BaseApp {
    /**
     * Compared against the running package name in isTargetPackage.
     */
    private static String sTargetPackage = "com.oplus.play";
    /**
     * Assigned in attachBaseContext. Until then getInstance, getApp and getSharedApp all return
     * null.
     */
    private static App sInstance;
    private TestHostInfo mHostConfig;
    /**
     * Starts as a DefaultFeatureConfig. No setter is shown, so getFeatureConfig returns this same
     * object.
     */
    private AppFeatureConfig mFeatureConfig = new DefaultFeatureConfig();
    public boolean networkReady;
    public boolean cardsPreloaded;

    public static App getInstance() {
        return sInstance;
    }

    public static App getApp() {
        return sInstance;
    }

    public static App getSharedApp() {
        return sInstance;
    }

    @Override
    public boolean isTestHost() {
        TestHostInfo hostConfig = this.mHostConfig;
        // With no config set, the app counts as not being on a test host.
        if (hostConfig != null && hostConfig.isTestHost()) {
            QGLog.debug("App", "--------------------->CALL app isTestHost =  TRUE");
            return true;
        }
        QGLog.debug("App", "--------------------->CALL app isTestHost =  FALSE");
        return false;
    }

    /**
     * Test mode is on while the app talks to a test host.
     */
    public boolean isTestMode() {
        return isTestHost();
    }

    @Override
    public GameInfo toGameInfo(GameDto dto) {
        return GameDataConverter.toGameInfo(dto);
    }

    @Override
    public TestHostInfo getTestHostInfo() {
        return mHostConfig;
    }

    public abstract RuntimeConfig getAppConfig();

    @Override
    public AppFeatureConfig getFeatureConfig() {
        return mFeatureConfig;
    }

    /**
     * Only the main-process runtime runs initWhenPermissionPass, so in any other process the
     * future is not passed on here. The device id is read on a background thread in every process
     * and stored through setDeviceIdentifier.
     */
    public void refreshAppState(FutureCallback<Boolean> future) {
        AppRuntimeApi processApp = this.mProcessApp;
        if (processApp instanceof MainAppRuntime) {
            processApp.initWhenPermissionPass(future);
        }
        BackgroundExecutor.getThreadPool().execute(() -> setDeviceIdentifier(DeviceUtil.getDeviceId()));
    }

    public boolean isTargetPackage() {
        // Compares the running package name with sTargetPackage, using the static instance.
        return TextUtils.equals(sInstance.getPackageName(), sTargetPackage);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs after BaseApp has set its own static and attached the context.
        sInstance = this;
    }

    public void setTestHostInfo(TestHostInfo hostConfig) {
        this.mHostConfig = hostConfig;
    }

    @Override
    public String getAppName() {
        return getAppBuildConfig().getAppName();
    }

    @Override
    public List<InterceptProcessor> getNetProcessors() {
        return InterceptProcessors.createProcessors();
    }

    @Override
    public String getPlatformToken() {
        // Returns the signed-in user's token; null when there is no user.
        return PlatformAccountManager.getPlatformTokenOrNull();
    }

    @Override
    public String getAccountId() {
        return PlatformAccountManager.getPlatformUserId();
    }

    @Override
    public void startActivity(Intent intent) {
        String className;
        // An implicit intent has no component. Its class name stays null and it takes the normal
        // path.
        if (intent.getComponent() != null) {
            className = intent.getComponent().getClassName();
        } else {
            className = null;
        }
        Activity activity = ActivityStack.getCurrentActivity();
        // Reroutes only when the class name ends with "AudienceNetworkActivity" and an activity is
        // in front.
        if (className != null && className.endsWith("AudienceNetworkActivity") && activity != null) {
            QGLog.debug("jswrapper", "startActivity new_task flag, name=" + className);
            // Clear FLAG_ACTIVITY_NEW_TASK and launch from the top activity instead.
            intent.setFlags(intent.getFlags() & 0xefffffff);
            // Starting from an Activity context does not need FLAG_ACTIVITY_NEW_TASK, so the new
            // activity opens in the current task.
            activity.startActivity(intent);
        } else {
            // A start from the application context needs the caller to have set
            // FLAG_ACTIVITY_NEW_TASK on the intent.
            super.startActivity(intent);
        }
    }

    @Override
    public boolean openRouter(Context context, String first, String second) {
        return JumpRouterManager.jump(context, first, second);
    }

    public abstract void initModules(Context context);

    public abstract ContextActionProvider getStatManager();

    public abstract void onAppStateChanged(int state);
}
