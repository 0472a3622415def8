/*
 * Sets up an application that hosts games, with the work split by process. The constructor
 * installs a process-wide HostBridge that forwards host calls to an optional PlatformBridge.
 * attach fills build flags and server hosts in every process, and routing and persistence stores
 * only in the main process. onCreate sets up shared libraries and launcher clients, then starts
 * either the main process (crash handler, logging, statistics gated on CtaManager, shortcut
 * receiver) or a game process (its own logging, crash handler, statistics and activity callbacks).
 * Statistics callbacks and onComponentInit read region, account id and channel back through the
 * global bridge as JSON strings.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.heytap.xgame.setting.InstallShortcutReceiver;
import com.heytap.xgame.util.crash.CrashHandlerInstaller;
import com.nearme.ComponentHost;
import com.nearme.ComponentManager;
import com.nearme.IComponent;
import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.base.statis.StatisticsCallback;
import com.nearme.instant.base.statis.StatisticsReporter;
import com.nearme.instant.cache.ResourceUriManager;
import com.nearme.instant.cache.DefaultResourceUriProvider;
import com.nearme.instant.distribution.DistributionManager;
import com.nearme.instant.persistence.DefaultPersistenceStore;
import com.nearme.instant.persistence.HybridProvider;
import com.nearme.instant.persistence.PersistenceStore;
import com.nearme.instant.quickgame.GameActivityCallbacks;
import com.nearme.network.ipcache.IPCacheUtil;
import com.nearme.network.util.NetAppUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.JsCallback;
import com.nearme.play.sdk.network.UrlConfig;
import com.nearme.stat.config.Config;
import com.nearme.stat.network.HeaderInitInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * As a ComponentHost it hands out service components through ComponentManager, and it sets the
 * request channel and header interceptor when the "netengine" component initialises.
 */
public class GameAppInitializer implements ComponentHost {

    private Application application;
    /**
     * Supplies package type, toolkit flag, engine and platform hosts and debug locale, all read in
     * configureHosts.
     */
    private GameConfig config;

    /**
     * The bridge may be null and is not stored in a field. Only the anonymous HostBridge captures
     * it, and each forwarding method then falls back to null, a no-op, or the region from
     * AppContextHolder.
     */
    public GameAppInitializer(Application application, GameConfig config, PlatformBridge bridge) {
        this.application = application;
        this.config = config;
        UpdateLogger.log("XGameApplication", "XGameApplication config=" + this.config);
        NetAppUtil.setLogEnabled(Boolean.FALSE);
        // Installed globally in the constructor, before attach or onCreate can run, so the
        // statistics callbacks and onComponentInit can fetch it through
        // InstantSdkManager.getGlobalBridge().
        InstantSdkManager.setGlobalBridge(new HostBridge() {
            @Override
            public ConnectManager getPayService() {
                if (bridge != null) {
                    QGLog.debug("QGBattle", "XGameConnection call get engine connection manager in XGameapp, process ="
                            + ProcessInfo.getProcessName());
                    return bridge.getAccountHelper();
                }
                return null;
            }

            @Override
            public boolean isLoggedIn() {
                return false;
            }

            @Override
            public String getRegion() {
                if (bridge != null) return bridge.getRegion();
                return AppContextHolder.getRegion();
            }

            @Override
            public String requestHostData(Context context, String methodName, String params, HostBridge.GameInfo gameInfo) {
                // A synchronous call whose string result callers in this class parse as JSON, for
                // example for "call_oversea_hall_user_ssoid" in the statistics callbacks.
                if (bridge != null) return bridge.invokeSync(context, methodName, params, gameInfo);
                return null;
            }

            @Override
            public void sendHostEvent(Context context, String methodName, String params, HostBridge.GameInfo gameInfo) {
                if (bridge != null) bridge.invokeAsync(context, methodName, params, gameInfo);
            }

            @Override
            public void invokeHostMethod(Context context, JSONObject data, String methodName, JsCallback callback, JSONObject receiver) {
                // Hands the JS callback and receiver to the bridge; with no bridge the callback is
                // never invoked.
                if (bridge != null) bridge.dispatchEvent(context, data, methodName, callback, receiver);
            }

            // This and the remaining members are stubs: login does nothing, session queries return
            // null or 0, and exit, release and game-info updates are ignored.
            @Override
            public void handleLogin(Context context, JSONObject data, String methodName, JsCallback callback) {
            }

            @Override
            public String getAppId() {
                return null;
            }

            @Override
            public int getGameType() {
                return 0;
            }

            @Override
            public Bundle getLaunchParams() {
                return null;
            }

            @Override
            public String getSessionId() {
                return null;
            }

            @Override
            public void exit(String result) {
            }

            @Override
            public void onExit() {
            }

            @Override
            public void release() {
            }

            @Override
            public void updateGameInfo(HostBridge.GameInfo gameInfo, HashMap<String, Object> extras) {

            }
        });
    }

    /**
     * MultiDex.install comes first so classes in secondary dex files can be loaded before any
     * other setup touches them. Host configuration runs in every process, while services run only
     * in the main one.
     */
    public void attach(Context base) {
        MultiDex.install(application);
        initEnvironment();
        if (ProcessInfo.isMainProcess(application)) {
            initServices();
        } else {
            initSubProcess();
        }
        // Called in every process, but it has no effect outside the main process.
        initHybridProvider();
    }

    public void onCreate() {
        UpdateLogger.log("XGameApplication", "Hybrid Application onCreate");
        ResourceUriManager.setUriProvider(new DefaultResourceUriProvider());
        initLibraries();
        if (ProcessInfo.isMainProcess(application)) {
            // The crash handler is tagged "main" here and "game" in initLoggingAndStats.
            CrashHandlerInstaller.install(application.getApplicationContext(), "main");
            startMainProcess();
        } else {
            initQuickGameProcess();
        }
        DistributionManager.getInstance().setListener(DistributionNotifier.INSTANCE);
    }

    private void initEnvironment() {
        configureHosts();
    }

    /**
     * Builds the route registry from a ClientConfig and defers its state callback until ReadyGate
     * reports ready. It then adds two plugin handlers and one fallback handler.
     */
    private void initServices() {
        RouteRegistry.getInstance().init(
                new ClientConfig.Builder(application).build());
        ReadyGate.getInstance().whenReady(RouteRegistry.getInstance().getStateCallback());
        RouteRegistry.getInstance().addPluginHandler(new DeepLinkHandler());
        RouteRegistry.getInstance().addPluginHandler(new InstantGameUrlMatcher());
        RouteRegistry.getInstance().addFallbackHandler(new GamePreloadResponder());
    }

    /**
     * Only called from the idle task in startMainProcess, which catches anything this throws.
     */
    private void registerInstallReceiver() {
        IntentFilter filter = new IntentFilter("com.heytap.quickgame.xgame.action.install_shortcut");
        application.registerReceiver(new InstallShortcutReceiver(), filter);
    }

    private void configureHosts() {
        // Build flags are copied from the config and from the application's debuggable state
        // before any check below reads them.
        BuildFlags.pkgType = config.getPkgType();
        BuildFlags.hasToolkit = config.hasToolkit();
        DevUtil.debugEnabled = config.hasToolkit();
        BuildFlags.debuggable = AppContextHolder.isDebuggable(application);
        if (BuildFlags.isDevBuild() || BuildFlags.isDebug()) {
            UpdateLogger.setDebug(true);
        }

        String engine = config.getEngineHost();
        String platform = config.getPlatformHost();
        UpdateLogger.log("XGameApplication", "input engineHost=" + engine);
        UpdateLogger.log("XGameApplication", "input platformHost=" + platform);
        UpdateLogger.log("XGameApplication", "is debug =" + BuildFlags.isDebug());
        // With no engine host, a preset environment is chosen (2 for debug builds, 1 otherwise)
        // and applied to both HostConfig and UrlConfig. With an engine host, that host is used for
        // both configs and the platform host falls back to it. For example, engine "h1" with an
        // empty platform gives platform host "h1", and with platform "h2" the platform host is
        // "h2".
        if (TextUtils.isEmpty(engine)) {
            if (BuildFlags.isDebug()) {
                HostConfig.setEnv(2);
                UrlConfig.setEnvironment(2);
                DevUtil.addInfo("host", HostConfig.getHost());
            } else {
                HostConfig.setEnv(1);
                UrlConfig.setEnvironment(1);
            }
        } else {
            HostConfig.setHost(engine);
            UrlConfig.setEngineHost(engine);

            if (TextUtils.isEmpty(platform)) {
                UrlConfig.setPlatformHost(engine);
            } else {
                UrlConfig.setPlatformHost(platform);
            }
            if (BuildFlags.isDebug()) {
                DevUtil.addInfo("host", engine);
            }
        }
        UpdateLogger.log("XGameApplication", "initEnv host=" + HostConfig.getHost());
        UpdateLogger.log("XGameApplication", "initEnv has toolkit=" + BuildFlags.hasToolkit);
        UpdateLogger.log("XGameApplication", "initEnv pkg type=" + BuildFlags.pkgType);
        UpdateLogger.log("XGameApplication", "lib version=1.3.20-oversea");
        // The debug locale only takes effect in debug or dev builds and only when non-empty. It is
        // handed to HeaderInitInterceptor for request headers and recorded in DevUtil.
        if ((BuildFlags.isDebug() || BuildFlags.isDevBuild()) && !TextUtils.isEmpty(config.getDebugLocale())) {
            String debugLocale = config.getDebugLocale();
            UpdateLogger.log("XGameApplication", "initEnv, debugLocale=" + debugLocale);
            HeaderInitInterceptor.setLocaleInfo(debugLocale);
            DevUtil.addInfo("devLocale", debugLocale);
        }
    }

    private void initHybridProvider() {
        if (isMainProcess()) {
            HybridProvider.setPersistenceStores(createPersistenceList());
        }
    }

    private List<PersistenceStore> createPersistenceList() {
        List<PersistenceStore> persistenceList = new ArrayList<>();
        persistenceList.add(new DefaultPersistenceStore(application));
        return persistenceList;
    }

    /**
     * Main-process statistics setup, passing true where the game process passes false. The region
     * comes from the global bridge, or "PH" if no bridge is set.
     */
    private void initStatisticsWhenReady() {
        StatisticsReporter.init(application, true, new StatisticsCallback() {
            @Override
            public String getRegion() {
                HostBridge bridge = InstantSdkManager.getGlobalBridge();
                if (bridge != null) return bridge.getRegion();
                return "PH";
            }

            @Override
            public String getSSOID() {
                // A null or non-JSON reply makes the JSONObject constructor throw, and the
                // exception is swallowed, so the id is "". A JSON reply without
                // "user_account_ssoid" also yields "" from optString.
                HostBridge bridge = InstantSdkManager.getGlobalBridge();
                if (bridge != null) {
                    String result = bridge.requestHostData(AppContextHolder.getAppContext(), "call_oversea_hall_user_ssoid", null, null);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        return jsonObject.optString("user_account_ssoid");
                    } catch (Exception e) {
                    }
                }
                return "";
            }
        });
        GameLauncherUtil.reportLaunch(application);
    }

    private void registerPlugins() {
        LauncherManager.registerClient(new GameLaunchClient());
        LauncherManager.registerClient(new H5HapGameClient());
    }

    private boolean isMainProcess() {
        return ProcessInfo.isMainProcess(application);
    }

    private void initSubProcess() {
    }

    private void initLibraries() {
        // These system properties are set before the libraries below initialise. HTTPS_CHECK is
        // the inverse of the debuggable flag, and DEBUGGABLE holds the string "true" or "false".
        System.setProperty("MORPH_NON_FINAL_POJOS_ANDROID", "true");
        if (AppContextHolder.isDebuggable(AppContextHolder.getAppContext())) {
            System.setProperty("HTTPS_CHECK", "false");
        } else {
            System.setProperty("HTTPS_CHECK", "true");
        }
        final boolean debuggable = AppContextHolder.isDebuggable(AppContextHolder.getAppContext());
        System.setProperty("DEBUGGABLE", debuggable + "");

        GameCacheManager.getInstance().init(application);
        // The IP cache flag is only set when a cache already exists; otherwise it is left
        // untouched.
        boolean hasCache = IPCacheUtil.hasCache(application);
        if (hasCache) {
            IPCacheUtil.setCacheFlag(application, "true");
        }

        // onComponentInit may later replace this interceptor with HeaderInitInterceptor when the
        // "netengine" component initialises.
        ServiceComponents.getNetEngine().setInterceptor(RequestInterceptorFactory.getInstance().getInterceptor());
        ServiceComponents.getNetEngine().setDefaultMimeType("application/x2-protostuff; charset=UTF-8");
        ProviderRegistry.registerProviders(application);
        registerPlugins();
    }

    /**
     * Game processes, as recognised by GameLauncherUtil from the process name, get logging,
     * statistics and activity lifecycle callbacks. Any other non-main process only gets
     * onOtherProcessInit.
     */
    private void initQuickGameProcess() {
        String processName = ProcessInfo.getProcessName();
        if (GameLauncherUtil.isGameProcess(application, processName)) {
            initLoggingAndStats();
            GameLauncherUtil.onGameProcessInit(application, processName);
            application.registerActivityLifecycleCallbacks(new GameActivityCallbacks());
        } else {
            GameLauncherUtil.onOtherProcessInit(application, processName);
        }
    }

    private void initLoggingAndStats() {
        boolean debuggable = AppContextHolder.isDebuggable(application);
        // Debuggable builds log everything to the console and INFO and above to file. Other builds
        // use level -1 for the console and WARN and above for file.
        QGLog.setLevel(debuggable ? Log.VERBOSE : -1);
        QGLog.setFileLevel(debuggable ? Log.INFO : Log.WARN);
        QGLog.init(application, null);
        CrashHandlerInstaller.install(application.getApplicationContext(), "game");
        // Uses the same region and account-id callbacks as initStatisticsWhenReady, but passes
        // false and does not wait on CtaManager.
        StatisticsReporter.init(application, false,
                new StatisticsCallback() {
                    @Override
                    public String getRegion() {
                        HostBridge bridge = InstantSdkManager.getGlobalBridge();
                        if (bridge != null) return bridge.getRegion();
                        return "PH";
                    }

                    @Override
                    public String getSSOID() {
                        HostBridge bridge = InstantSdkManager.getGlobalBridge();
                        if (bridge != null) {
                            String result = bridge.requestHostData(AppContextHolder.getAppContext(), "call_oversea_hall_user_ssoid", null, null);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                return jsonObject.optString("user_account_ssoid");
                            } catch (Exception e) {
                            }
                        }
                        return "";
                    }
                });
        GameLauncherUtil.reportLaunch(application);
    }

    @Override
    public IComponent getServiceComponent(String name) {
        return ComponentManager.getInstance(application).getServiceComponent(name);
    }

    private void startMainProcess() {
        ServiceComponents.getStateManager().broadcastState(100);
        GameLauncherUtil.onMainProcessInit(application);
        boolean debuggable = AppContextHolder.isDebuggable(application);
        QGLog.setLevel(debuggable ? Log.VERBOSE : -1);
        QGLog.setFileLevel(debuggable ? Log.INFO : Log.WARN);
        QGLog.init(application, null);
        // Statistics start at once if CtaManager already allows network use. Otherwise nothing is
        // initialised until onCtaPassed fires.
        if (CtaManager.getInstance().isNetAllowed(application)) {
            initStatisticsWhenReady();
        } else {
            CtaManager.getInstance().addCallback(new CtaManager.CtaCallback() {
                @Override
                public void onCtaPassed(Context context) {
                    initStatisticsWhenReady();
                }
            });
        }

        // The shortcut receiver is registered through IdleHandlerUtil rather than inline.
        // Registration errors are printed and not propagated.
        IdleHandlerUtil.postOnIdle(new IdleHandlerUtil.IdleTask() {
            @Override
            public void run() {
                try {
                    registerInstallReceiver();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onComponentInit(IComponent comp) {
        String componentName = comp.getComponentName();
        if ("netengine".equals(componentName)) {
            NetworkInfoSetup.initNetAppUtil(application);
            HostBridge bridge = InstantSdkManager.getGlobalBridge();
            String result = null;
            if (bridge != null) {
                // The host reply is expected as JSON carrying "channel_oversea". If parsing fails,
                // the raw reply stays in result, so a bare digit string such as "31" still becomes
                // channel 31.
                result = bridge.requestHostData(application, "call_oversea_hall_request_head_channel", null, null);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    result = jsonObject.optString("channel_oversea", "");
                } catch (Exception e) {
                }
            }
            // This is the default when the host gives nothing usable. A reply of
            // {"channel_oversea":"1234"} gives 1234, while "" or "abc" keeps 2507. A digit string
            // too large for int makes parseInt throw, which is caught and also keeps 2507.
            int channel = 2507;
            try {
                if (!TextUtils.isEmpty(result) && TextUtils.isDigitsOnly(result)) {
                    channel = Integer.parseInt(result);
                }
            } catch (Exception e) {
            }
            Config.CURRENT_CHANNEL = channel;
            ServiceComponents.getNetEngine().setInterceptor(new HeaderInitInterceptor());
        }
    }
}
