/*
 * Application base built on CureApplication. Its constructor passes the application-like class and
 * loader class names to that framework. onCreate starts the IPC layer and asks the subclass for a
 * per-process runtime, then forwards terminate and trim-memory callbacks to it. It also keeps
 * process-wide static flags, the device id and whether the id may be read. getResources rescales
 * display density for every caller.
 */
package com.nearme.play.app;

import app.core.ApiUrlProvider;
import app.core.AppFeatureConfig;
import app.core.AspectFactory;
import app.core.ConfigFactory;
import app.core.EntityDao;
import app.core.GameInfo;
import app.core.NetEngine;
import app.core.TestHostInfo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.common.util.DeviceUtil;
import com.nearme.play.common.net.processor.InterceptProcessor;
import com.nearme.play.common.util.BrandUtils;
import com.nearme.play.qgipc.QGIPCFacade;
import com.nearme.selfcure.loader.app.CureApplication;

import java.util.List;

/**
 * Base application that forwards lifecycle callbacks to a per-process runtime (AppRuntimeApi) created
 * in onCreate.
 */
public abstract class BaseApp extends CureApplication {
    /**
     * Assigned before super.attachBaseContext, so getBaseApp and getInstance already work while
     * the superclass attaches.
     */
    private static BaseApp sBaseApp;
    private static boolean sInitialized;
    /**
     * Volatile so a change made on one thread is seen by readers on other threads.
     */
    private static volatile boolean sAppForeground;
    /**
     * Zero means not computed yet; the value is calculated once and then reused.
     */
    private float mDensity;
    /**
     * Volatile because App.refreshAppState writes it from a background thread.
     */
    private volatile String mDeviceId;
    /**
     * Stays false until setPermissionChecked(true). While false, getDeviceIdentifier never reads
     * the id from the device.
     */
    private boolean mDeviceIdAllowed = false;
    /**
     * Null until onCreate creates it, so calls forwarded earlier reach nothing.
     */
    protected AppRuntimeApi mProcessApp = null;
    public boolean firstStartup = false;
    public boolean coldStartup = false;

    public BaseApp() {
        // The two strings name QgApplicationLike and the loader class for CureApplication; the
        // other arguments are passed as they are.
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

    public static BaseApp getInstance() {
        return sBaseApp;
    }

    /**
     * Set once the launch flow (or a screen reached without it) has initialized the app for the
     * user; until then screens treat the app as not set up.
     */
    public static boolean isAppForeground() {
        return sAppForeground;
    }

    public static void setAppForeground(boolean foreground) {
        sAppForeground = foreground;
    }

    public void killSelf() {
        // Ends the process at once, and onTerminate is not called.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void setPermissionChecked(boolean allowed) {
        this.mDeviceIdAllowed = allowed;
    }

    public void setDeviceIdentifier(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @Override
    protected void attachBaseContext(Context context) {
        sBaseApp = this;
        super.attachBaseContext(context);
        AppRuntimeApi processApp = this.mProcessApp;
        if (processApp != null) {
            processApp.installMultiDex(this);
        }
    }

    /** Whether a platform user is signed in, i.e. holds a platform token. */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getPlatformToken());
    }

    /** The platform code sent with requests as instPlatCode: the device brand's channel name. */
    public String getChannelName() {
        return BrandUtils.getChannelName(this);
    }

    public boolean isDeviceIdAllowed() {
        return mDeviceIdAllowed;
    }

    public AppRuntimeApi getAppDelegate() {
        return mProcessApp;
    }

    // Scales density so that the shorter screen side always spans 360 dp.
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (mDensity == 0.0F) {
            // The shorter side does not change with rotation, so caching is safe. Example: a 1080
            // x 2400 screen gives 1080 / 360 = 3.0.
            mDensity = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) * 1.0F / 360.0F;
        }
        // Writes into the shared DisplayMetrics on every call. scaledDensity is set equal to
        // density, so sp sizes scale the same way as dp.
        displayMetrics.scaledDensity = displayMetrics.density = mDensity;
        return resources;
    }

    public String getDeviceIdentifier() {
        // A stored non-empty id wins. Otherwise, if reading is allowed, the id is read from the
        // device on each call without being stored; if not, the stored value (null or empty) is
        // returned.
        if (TextUtils.isEmpty(mDeviceId) && mDeviceIdAllowed) {
            return DeviceUtil.getDeviceId();
        }
        return mDeviceId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // IPC setup errors are swallowed, so the runtime is still created and initialized.
        try {
            QGIPCFacade.init(this);
        } catch (Exception e) {}
        // The subclass picks the runtime for this process. If it returns null, nothing is
        // initialized or forwarded.
        AppRuntimeApi processApp = createAppDelegate();
        mProcessApp = processApp;
        if (processApp != null) {
            processApp.init();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppRuntimeApi processApp = this.mProcessApp;
        if (processApp != null) {
            processApp.onTerminate();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        AppRuntimeApi processApp = this.mProcessApp;
        if (processApp != null) {
            processApp.onTrimMemory(level);
        }
    }

    public boolean isDebuggable() {
        // Tests the FLAG_DEBUGGABLE bit in the application flags.
        return (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isMainProcess() {
        // False until onCreate has created the runtime.
        return mProcessApp instanceof MainAppRuntime;
    }

    public boolean isTestHost() {
        return false;
    }

    public abstract void startWebPage(Activity activity, String first, String second, String third, String fourth, String fifth, int type);

    public abstract void startWebPageNoResult(Activity activity, String first, String second, String third, String fourth, String fifth);

    protected abstract AppRuntimeApi createAppDelegate();

    public abstract GameInfo toGameInfo(GameDto dto);

    public abstract void handleResponse(Response response);

    public abstract TestHostInfo getTestHostInfo();

    public abstract AppFeatureConfig getFeatureConfig();

    public abstract String getAppName();

    public abstract List<InterceptProcessor> getNetProcessors();

    public abstract String getPlatformToken();

    public abstract String getAccountId();

    public abstract boolean openRouter(Context context, String first, String second);

    public void onAppReady() {}

    /**
     * Run when the app is set up for the user outside the launch flow; subclasses add their start
     * work.
     */
    public void onInitialize() {}

    public abstract DatabaseProvider getFactory();

    public abstract NetEngine getNetworkConfig();

    public abstract EntityDao getSecurityModule();

    public abstract StatusCallback getRouteHelper();

    public abstract HomeView getServiceRegistry();

    public abstract RemoteGameService getMessageCenter();

    public abstract Navigator getLauncher();

    public abstract ConfigFactory createConfig();

    public abstract AppBuildConfig getAppBuildConfig();

    public abstract AspectFactory getSettings();

    public abstract ApiUrlProvider getCacheManager();
}
