package com.nearme.play.app;

import app.core.AccountService;
import app.core.AccountUtil;
import app.core.ActivityStack;
import app.core.AppFeatureConfig;
import app.core.AppHostConfig;
import app.core.BackgroundExecutor;
import app.core.CardManager;
import app.core.DefaultFeatureConfig;
import app.core.GameInfo;
import app.core.RuntimeConfig;
import app.core.ServiceLocator;
import app.core.StatManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.nearme.common.util.DeviceUtil;
import com.nearme.play.common.net.processor.ResponseProcessor;
import com.nearme.play.common.net.processor.ResponseProcessors;
import com.nearme.play.common.router.RouterHelper;
import com.nearme.play.common.util.ClientIdUtil;
import com.nearme.play.common.util.GameInfoUtil;
import com.nearme.play.common.util.JumpUtil;
import com.nearme.play.log.QgLog;

import java.util.List;

/**
 * Application base that answers shared-core queries such as account, client id and routing, and
 * delegates process-specific work to the ProcessApplication.
 */
public abstract class App extends BaseApp {
    private static String sTargetPackage = "com.oplus.play";
    private static App sInstance;
    private AppHostConfig mHostConfig;
    private RuntimeConfig mRuntimeConfig;
    private AppFeatureConfig mFeatureConfig = new DefaultFeatureConfig();

    /**
     * Set in attachBaseContext, so this is null before the application context is attached.
     */
    public static App getInstance() {
        return sInstance;
    }

    @Override
    public boolean isTestHost() {
        AppHostConfig hostConfig = this.mHostConfig;
        if (hostConfig != null && hostConfig.isTestHost()) {
            QgLog.debug("App", "--------------------->CALL app isTestHost =  TRUE");
            return true;
        }
        QgLog.debug("App", "--------------------->CALL app isTestHost =  FALSE");
        return false;
    }

    @Override
    public GameInfo toGameInfo(GameDto dto) {
        return GameInfoUtil.fromGameDto(dto);
    }

    @Override
    public void jumpToGame(Context context, String first, String second, long value) {
        JumpUtil.jumpToGame(context, null, first, second, value);
    }

    public void handleMainProcessEvent(String event) {
        // Events are handled only in the main process; in other processes the call does nothing.
        if (mProcessApp instanceof MainProcessApplication) {
            ActivityStack.handleEvent(event);
        }
    }

    @Override
    public AppHostConfig getHostConfig() {
        return mHostConfig;
    }

    public RuntimeConfig getRuntimeConfig() {
        return mRuntimeConfig;
    }

    @Override
    public AppFeatureConfig getFeatureConfig() {
        return mFeatureConfig;
    }

    /**
     * Only the main-process application receives the init future. Every process still reads the
     * device id on a background thread and caches it.
     */
    public void initProcess(com.google.common.util.concurrent.g<Boolean> future) {
        ProcessApplication processApp = this.mProcessApp;
        if (processApp instanceof MainProcessApplication) {
            processApp.setInitFuture(future);
        }
        BackgroundExecutor.execute(() -> setDeviceIdentifier(DeviceUtil.getDeviceId()));
    }

    public boolean isTargetPackage() {
        // Uses sInstance, so calling this before attachBaseContext throws NullPointerException.
        return TextUtils.equals(sInstance.getPackageName(), sTargetPackage);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Assigned after super.attachBaseContext, so any code that reaches sInstance finds a
        // context already attached.
        sInstance = this;
    }

    public void setHostConfig(AppHostConfig hostConfig) {
        this.mHostConfig = hostConfig;
    }

    @Override
    public String getAppName() {
        return getInstance().getModuleProvider().getAppName(this);
    }

    @Override
    public List<ResponseProcessor> getResponseProcessors() {
        return ResponseProcessors.getDefault();
    }

    @Override
    public String getPlatformToken() {
        // Returns a token only when logged in and account info is present; otherwise it returns
        // null.
        if (AccountUtil.isLogin() && ServiceLocator.get(AccountService.class).getAccountInfo() != null) {
            return ServiceLocator.get(AccountService.class).getAccountInfo().getPlatformToken();
        }
        return null;
    }

    @Override
    public String getAccountId() {
        return AccountUtil.getAccountId();
    }

    @Override
    public String getClientId() {
        return ClientIdUtil.getClientId(this);
    }

    @Override
    public void startActivity(Intent intent) {
        String className;
        if (intent.getComponent() != null) {
            className = intent.getComponent().getClassName();
        } else {
            className = null;
        }
        Activity activity = ActivityStack.getTopActivity();
        // Only explicit intents whose class name ends with "AudienceNetworkActivity" take this
        // path, and only when there is a top activity. Implicit intents always use the default
        // path.
        if (className != null && className.endsWith("AudienceNetworkActivity") && activity != null) {
            QgLog.debug("jswrapper", "startActivity new_task flag, name=" + className);
            // Clear FLAG_ACTIVITY_NEW_TASK and launch from the top activity instead.
            intent.setFlags(intent.getFlags() & 0xefffffff);
            // Dropping the flag works only because the launch goes through an Activity.
            // Application.startActivity requires FLAG_ACTIVITY_NEW_TASK.
            activity.startActivity(intent);
        } else {
            super.startActivity(intent);
        }
    }

    @Override
    public String getClientExtra() {
        return ClientIdUtil.getClientExtra(this);
    }

    @Override
    public boolean route(Context context, String first, String second) {
        return RouterHelper.route(context, first, second);
    }

    @Override
    public boolean isLogin() {
        return AccountUtil.isLogin();
    }

    public abstract void initWithContext(Context context);

    public abstract GameLaunchManager getGameLaunchManager();

    public abstract StatManager getStatManager();

    public abstract AdManager getAdManager();

    @Override
    public abstract PlayModuleProvider getModuleProvider();

    public abstract PushManager getPushManager();

    public abstract PageLauncher getPageLauncher();

    public abstract CardManager getCardManager();

    public abstract void onStateChanged(int state);
}
