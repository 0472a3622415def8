/*
 * Acts as the application-like delegate named in BaseApp's constructor and applies QGTheme when
 * constructed. Its main work happens in onComponentInit, as platform components are set up. The
 * first route-manager or module-manager component loads the modules through ModuleLoader and
 * stores them in mModules; both branches then reuse that list to register routes or components.
 * The net engine gets a header interceptor only when the feature config turns it on. Most other
 * overrides do nothing or return null or false.
 */
package com.nearme.play;

import app.core.GameActivityCallbacks;
import app.core.LazyFragment;
import app.core.PlayerControl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.nearme.IComponent;
import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.DeviceUtil;
import com.nearme.module.ui.activity.BaseActivity;
import com.nearme.play.sdk.network.INetRequestEngine;
import com.nearme.platform.app.BuildConfigReader;
import com.nearme.platform.app.UpgradeInfo2;
import com.nearme.platform.module.IModule;
import com.nearme.platform.module.ModuleManager;
import com.nearme.platform.route.IRouteManager;
import com.nearme.play.app.App;
import com.nearme.play.app.AppBase;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.common.util.AppInfoUtils;
import com.nearme.play.common.util.ModuleUtil;
import com.nearme.stat.network.HeaderInitInterceptor;

import java.util.List;

public class QgApplicationLike extends AppBase {
    /**
     * Set by the constructor, so getInstance returns null before construction and the latest
     * instance after it.
     */
    private static QgApplicationLike mAppLike;
    /**
     * Shared by the routeManager and moduleManager branches. Whichever component is set up first
     * triggers the load, and the other reuses the result.
     */
    private List<IModule> mModules;
    private String GSLB_APPID;

    public QgApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                             long applicationStartElapsedTime,
                             long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
        setTheme(R.style.QGTheme);
        mAppLike = this;
        // Joins device model, version name and app code with "#". Example: model "M1", version
        // "2.0" and code 7 give "M1#2.0#7".
        GSLB_APPID = DeviceUtil.getDeviceModel() + "#" + AppConfigUtils.getVersionName() + "#" + AppInfoUtils.getAppCode();
    }

    public static QgApplicationLike getInstance() {
        return mAppLike;
    }

    @Override
    public void onComponentInit(IComponent component) {
        if (component != null) {
            String componentName = component.getComponentName();
            // The cast to IRouteManager below depends on a component named "routeManager" being of
            // that type; any other type would throw ClassCastException.
            if ("routeManager".equals(componentName)) {
                List<IModule> modules = this.mModules;
                // Loads again when the cached list is null or empty, so an empty result is retried
                // on the next call instead of being kept.
                if (modules == null || modules.size() < 1) {
                    this.mModules = ModuleLoader.loadModules(AppContextHolder.getAppContext(), ModuleUtil.getMainModuleClass());
                }
                List<IModule> loadedModules = this.mModules;
                if (loadedModules != null) {
                    for (int i = 0; i < loadedModules.size(); i++) {
                        IModule module = loadedModules.get(i);
                        if (module != null) {
                            // Each loaded module adds its routes to this route manager, in list
                            // order, so the main module goes first.
                            module.registerRouters(AppContextHolder.getAppContext(), (IRouteManager) component);
                        }
                    }
                }
            } else if ("moduleManager".equals(componentName)) {
                List<IModule> modules = this.mModules;
                if (modules == null || modules.size() < 1) {
                    this.mModules = ModuleLoader.loadModules(AppContextHolder.getAppContext(), ModuleUtil.getMainModuleClass());
                }
                // Hands the whole module list to the ModuleManager, using the same list the route
                // branch uses.
                if (this.mModules != null) {
                    ((ModuleManager) component).registerComponents(AppContextHolder.getAppContext(), this.mModules);
                }
            } else if ("netengine".equals(componentName) && App.getInstance().getFeatureConfig().isNetHeaderEnabled()) {
                ((INetRequestEngine) component).setInterceptor(new HeaderInitInterceptor());
            }
        }
    }

    @Override
    public void checkUpgradeSelf(int flag, UpgradeInfo2 callback) {}

    @Override
    public GameActivityCallbacks createActivityUIControl(BaseActivity activity) {
        return null;
    }

    @Override
    public PlayerControl createFragmentUIControl(LazyFragment fragment) {
        return null;
    }

    /**
     * Always returns null, whatever the key; callers get null, not defaultValue.
     */
    public <T> T get(String key, T defaultValue) {
        return null;
    }

    @Override
    public BuildConfigReader getBuildConfig() {
        return null;
    }

    public boolean isGamecenter() {
        return false;
    }

    public boolean isMarket() {
        return false;
    }

    @Override
    protected void onActivityCreate(Activity activity) {}

    @Override
    protected void onActivityDestory(Activity activity) {}

    @Override
    protected void onNewStart(Activity activity) {}
}
