package com.nearme.play.app;

import app.core.GameInfo;
import app.core.GameManager;
import app.core.ModuleMonitor;
import app.core.UiConfig;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.common.util.DeviceUtil;
import com.nearme.play.common.net.processor.ResponseProcessor;
import com.nearme.play.qgipc.util.IpcUtil;
import com.nearme.selfcure.loader.app.CureApplication;

import java.util.List;

/**
 * Base application that forwards lifecycle callbacks to a per-process ProcessApplication created
 * in onCreate.
 */
public abstract class BaseApp extends CureApplication {
    private static BaseApp sBaseApp;
    private static boolean sInitialized;
    private float mDensity;
    private volatile String mDeviceId;
    private boolean mDeviceIdAllowed = false;
    protected ProcessApplication mProcessApp = null;
    public boolean firstStartup = false;
    public boolean coldStartup = false;

    public BaseApp() {
        // The delegate is named by a string, so renaming or moving QgApplicationLike requires
        // updating this string too.
        super(7, "com.nearme.play.QgApplicationLike", "com.nearme.selfcure.loader.CureLoader", false);
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static void setInitialized(boolean initialized) {
        BaseApp.sInitialized = initialized;
    }

    public static BaseApp getBaseApp() {
        return sBaseApp;
    }

    public void killSelf() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void setDeviceIdAllowed(boolean allowed) {
        this.mDeviceIdAllowed = allowed;
    }

    public void setDeviceIdentifier(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        sBaseApp = this;
        // attachBaseContext runs before onCreate, where mProcessApp is created. On a normal start
        // it is still null here and nothing is forwarded.
        ProcessApplication processApp = this.mProcessApp;
        if (processApp != null) {
            processApp.attachBaseContext(this);
        }
    }

    public boolean isDeviceIdAllowed() {
        return mDeviceIdAllowed;
    }

    public ProcessApplication getProcessApplication() {
        return mProcessApp;
    }

    // Scales density so that the shorter screen side always spans 360 dp.
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (mDensity == 0.0F) {
            // Computed once and cached; 0 means not computed yet. Example: 1080x2340 pixels gives
            // 1080 / 360 = 3.0. If the metrics report 0 pixels, the value stays 0 and is
            // recomputed on the next call.
            mDensity = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) * 1.0F / 360.0F;
        }
        // Overwrites the shared DisplayMetrics on every call. Setting scaledDensity equal to
        // density removes the user's font scale from sp sizes.
        displayMetrics.scaledDensity = displayMetrics.density = mDensity;
        return resources;
    }

    public ModuleMonitor createModuleMonitor() {
        return new ModuleMonitor();
    }

    public String getDeviceIdentifier() {
        // Reads the id directly only when none is cached and reading is allowed; otherwise it
        // returns the cached value, which may be null.
        if (TextUtils.isEmpty(mDeviceId) && mDeviceIdAllowed) {
            return DeviceUtil.getDeviceId();
        }
        return mDeviceId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A failing IPC init does not stop application creation.
        try {
            IpcUtil.init(this);
        } catch (Exception e) {}
        // The process application is created after super.onCreate and the IPC init, so its
        // onCreate can rely on both.
        ProcessApplication processApp = createProcessApplication();
        mProcessApp = processApp;
        if (processApp != null) {
            processApp.onCreate();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ProcessApplication processApp = this.mProcessApp;
        if (processApp != null) {
            processApp.onTerminate();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ProcessApplication processApp = this.mProcessApp;
        if (processApp != null) {
            processApp.onTrimMemory(level);
        }
    }

    public boolean isMainProcess() {
        // Requires onCreate to have run; before that mProcessApp is null.
        return mProcessApp.isMainProcess();
    }

    public boolean isTestHost() {
        return false;
    }

    public abstract void openPageWithType(Activity activity, String first, String second, String third, String fourth, String fifth, int type);

    public abstract void openPage(Activity activity, String first, String second, String third, String fourth, String fifth);

    protected abstract ProcessApplication createProcessApplication();

    public abstract GameInfo toGameInfo(GameDto dto);

    public abstract void handleResponse(Response response);

    public abstract void jumpToGame(Context context, String first, String second, long value);

    public abstract GameManager getGameManager();

    public abstract HostConfig getHostConfig();

    public abstract FeatureConfig getFeatureConfig();

    public abstract AppEnvironment getEnvironment();

    public abstract ModuleProvider getModuleProvider();

    public abstract String getAppName();

    public abstract List<ResponseProcessor> getResponseProcessors();

    public abstract String getPlatformToken();

    public abstract String getAccountId();

    public abstract String getClientId();

    public abstract String getClientExtra();

    public abstract UiConfig getUiConfig();

    public abstract boolean route(Context context, String first, String second);

    public abstract boolean isReady();

    public void onAppReady() {}

    public abstract boolean isLogin();
}
