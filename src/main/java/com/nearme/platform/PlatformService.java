/*
 * Process-wide IPlatformService that builds each platform component on first request and caches it
 * by component name. Getters call getServiceComponent with a fixed key. On a cache miss,
 * createComponent picks the matching factory or constructor, and attachComponent initializes the
 * component with the application context, reports it to the application, then stores it. A bit in
 * initState marks each component while it is being built, so a nested request for the same name is
 * logged as a loop. Downloads and shared preferences bypass the cache.
 */
package com.nearme.platform;

import app.core.ConfigComponent;
import app.core.IConfigService;
import app.core.IDownloadManager;
import app.core.KeepAnnotation;
import app.core.StatisticsComponent;
import app.core.WhoopsComponent;
import app.core.WhoopsManager;
import app.core.DownloadManagerFactory;
import app.core.PreferencesFactory;

import android.content.Context;
import android.content.SharedPreferences;

import com.nearme.IComponent;
import com.nearme.ComponentHost;
import com.nearme.common.util.AppContextHolder;
import com.nearme.download.DownloadManager;
import com.nearme.module.util.LogHelper;
import com.nearme.platform.account.AccountComponentFactory;
import com.nearme.platform.account.IAccountManager;
import com.nearme.platform.app.PlatformApplication;
import com.nearme.platform.module.ModuleManager;
import com.nearme.platform.route.IRouteManager;
import com.nearme.platform.route.RouteLog;
import com.nearme.stat.ICdoStat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@KeepAnnotation
public class PlatformService implements IPlatformService, ComponentHost {

    /**
     * Set once by getInstance. The context from the first call is the one every later caller
     * shares.
     */
    private static PlatformService instance;
    private final Context appContext;

    /**
     * Keyed by getComponentName(), so a lookup only hits when that name equals the key the getter
     * passes. The concurrent map lets the first get in getServiceComponent run without the lock.
     */
    private final Map<String, IComponent> componentMap = new ConcurrentHashMap<String, IComponent>();

    /**
     * Kept so exit() can destroy it. Only the cdostat branch of createComponent sets it.
     */
    private IComponent cdoStatComponent;

    private IComponent whoopsComponent;

    private PlatformService(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public boolean hasNetMonitor() {
        return true;
    }

    public static IPlatformService getInstance(final Context appContext) {
        if (instance == null) {
            synchronized (IPlatformService.class) {
                if (instance == null) {
                    instance = new PlatformService(appContext);
                }
            }
        }
        return instance;
    }

    /**
     * Only the statistics and crash-capture components are destroyed, and only if they were
     * created; other cached components are left in place.
     */
    public void exit() {
        if (cdoStatComponent != null) {
            cdoStatComponent.destroy();
        }
        if (whoopsComponent != null) {
            whoopsComponent.destroy();
        }
        
    }


    public IAccountManager getAccountManager() {
        return (IAccountManager) getServiceComponent("account");
    }

    @Override
    public IConfigService getConfigService() {
        return (IConfigService) getServiceComponent("config");
    }

    /**
     * Not cached: each call asks DownloadManagerFactory again and logs the result. If that throws
     * anything, including an Error, a new DownloadManager is returned instead of the exception
     * propagating.
     */
    @Override
    public IDownloadManager getDownloadManager() {
        /*动态下载引入，这里做下容灾*/
        try {
            IDownloadManager instance = DownloadManagerFactory.getManager(
                    AppContextHolder.getAppContext());
            LogHelper.logWarn("PlatformService", "getDownloadManger instance is " + instance);
            return instance;
        } catch (Throwable t) {
            //容灾，如果下载框架没有，又想往下走，也不想抛异常
            return new DownloadManager();
        }
    }

    @Override
    public ModuleManager getModuleManager() {
        return (ModuleManager) getServiceComponent("moduleManager");
    }

    @Override
    public IRouteManager getRouteManager() {
        return (IRouteManager) getServiceComponent("routeManager");
    }

    /**
     * The second lookup under the lock catches a component another thread stored meanwhile. The
     * lock is reentrant, so a component may request another one from its own initial() on the same
     * thread. An unknown name, or a factory that yields null, returns null and is retried on the
     * next call.
     */
    @Override
    public IComponent getServiceComponent(String name) {
        IComponent result = componentMap.get(name);
        if (result == null) {
            synchronized (this) {
                result = componentMap.get(name);
                if (result == null) {
                    result = createComponent(name);
                }
            }
        }
        return result;
    }

    @Override
    public SharedPreferences getSharedPreference() {
        // Uses AppContextHolder's context, not the context given to getInstance.
        return PreferencesFactory.getSharedPreferences(AppContextHolder.getAppContext());
    }

    public ICdoStat getStatisticsService() {
        return (ICdoStat) getServiceComponent("cdostat");
    }

    @Override
    public WhoopsManager getWhoopsModuleManager() {
        return (WhoopsManager) getServiceComponent("whoops");
    }

    //Component相关
    private static final int STATE_INIT_ACCOUNT = 0x00000001; //账户模块
    private static final int STATE_INIT_ROUTE = 0x00000100; //路由重定向
    private static final int STATE_INIT_MODULE = 0x00001000; //模块管理
    private static final int STATE_INIT_COMFIG = 0x00010000; //配置服务

    private static final int STATE_INIT_CDOSTAT = 0x00100000; //统计服务
    private static final int STATE_INIT_WHOOPS = 0x01000000; //异常捕获

    private static final int STATE_INIT_IDLE = 0;
    /**
     * Holds one bit per component currently under construction. Each bit is set on entry to a
     * createComponent branch and cleared in its finally.
     */
    private int initState = STATE_INIT_IDLE;
    /**
     * Initializes the component before putting it in the map, so lock-free readers never see one
     * that is not initialized. A null component is returned unchanged and not stored.
     */
    private synchronized IComponent attachComponent(IComponent component) {
        if (component != null) {
            component.initial(appContext);
            onComponentInit(component);
            componentMap.put(component.getComponentName(), component);
        }
        return component;
    }

    private void logComponentLoop(String componentName) {
        LogHelper.logError("ComponentInit",
            "getServiceComponent deepLoop:" + componentName);
    }

    /**
     * Every branch follows the same pattern. A name matching no branch returns null.
     */
    private IComponent createComponent(String componentName) {
        IComponent result = null;

        if ("account".equals(componentName)) {
            // Example: while "account" is built, bit 0x1 is set. If account initialization asks
            // for "account" again, the nested call finds the bit, logs deepLoop:account, and still
            // goes on to create it.
            if ((initState & STATE_INIT_ACCOUNT) != 0) {
                logComponentLoop(componentName);
            }
            initState |= STATE_INIT_ACCOUNT;
            try {
                result = attachComponent(
                    AccountComponentFactory.getInstance());
            } finally {
                // The finally clears the bit even when attachComponent throws, so a later retry is
                // not reported as a loop.
                initState &= ~STATE_INIT_ACCOUNT;
            }
        } else if ("routeManager".equals(componentName)) {
            if ((initState & STATE_INIT_ROUTE) != 0) {
                logComponentLoop(componentName);
            }
            initState |= STATE_INIT_ROUTE;
            try {
                result = attachComponent(new RouteLog());
            } finally {
                initState &= ~STATE_INIT_ROUTE;
            }
        } else if ("moduleManager".equals(componentName)) {
            if ((initState & STATE_INIT_MODULE) != 0) {
                logComponentLoop(componentName);
            }
            initState |= STATE_INIT_MODULE;
            try {
                result = attachComponent(new ModuleManager());
            } finally {
                initState &= ~STATE_INIT_MODULE;
            }
        } else if ("config".equals(componentName)) {
            if ((initState & STATE_INIT_COMFIG) != 0) {
                logComponentLoop(componentName);
            }
            initState |= STATE_INIT_COMFIG;
            try {
                result = attachComponent(new ConfigComponent());
            } finally {
                initState &= ~STATE_INIT_COMFIG;
            }
        } else if ("cdostat".equals(componentName)) {
            if ((initState & STATE_INIT_CDOSTAT) != 0) {
                logComponentLoop(componentName);
            }
            initState |= STATE_INIT_CDOSTAT;
            try {
                result = attachComponent(StatisticsComponent.getInstance());
                // Remembered so exit() can destroy it. The whoops branch does the same.
                this.cdoStatComponent = result;
            } finally {
                initState &= ~STATE_INIT_CDOSTAT;
            }
        } else if ("whoops".equals(componentName)) {
            if ((initState & STATE_INIT_WHOOPS) != 0) {
                logComponentLoop(componentName);
            }
            initState |= STATE_INIT_WHOOPS;
            try {
                result = attachComponent(new WhoopsComponent());
                this.whoopsComponent = result;
            } finally {
                initState &= ~STATE_INIT_WHOOPS;
            }
        }
        return result;
    }

    /**
     * Casts AppContextHolder's context to PlatformApplication, which throws ClassCastException if
     * the application is another type.
     */
    @Override
    public void onComponentInit(IComponent component) {
        ((PlatformApplication) AppContextHolder.getAppContext())
            .onComponentInit(component);
    }
}
