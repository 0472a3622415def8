/*
 * Android Application subclass that wires this build's pluggable platform services. The
 * constructor sets the network engine, the parameter provider and the test-host info.
 * attachBaseContext then reads that test-host info to build a GameConfig and hands it to
 * GameAppInitializer, which later answers the component lookups. Most getters create their helper
 * on the first call and return that same object afterwards, with no locking. Web and login pages
 * are opened through App.getInstance().getSettings(), looked up by PrivacyDialogFragment.class.
 */
package com.heytap.quickgame.app;

import app.core.PlatformServerConfig;
import app.core.ApiUrlProvider;
import app.core.AspectFactory;
import app.core.ConfigFactory;
import app.core.DailyArenaRepository;
import app.core.EntityDao;
import app.core.FileHelper;
import app.core.GameAppInitializer;
import app.core.GameConfig;
import app.core.MessageReporter;
import app.core.NetEngine;
import app.core.NetHeaderUtil;
import app.core.RegionUrlProvider;
import app.core.RuntimeConfig;
import app.core.ServiceLocatorHolder;
import app.core.TestHostInfo;
import app.core.UserService;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.nearx.uikit.NearManager;
import com.heytap.quickgame.app.task.OverseaTasks;
import com.heytap.quickgame.common.util.ParamMapProvider;
import com.nearme.ComponentHost;
import com.nearme.IComponent;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.app.App;
import com.nearme.play.app.AppBuildConfig;
import com.nearme.play.app.AppRuntimeApi;
import com.nearme.play.app.BaseApp;
import com.nearme.play.app.DatabaseProvider;
import com.nearme.play.app.HomeView;
import com.nearme.play.app.Navigator;
import com.nearme.play.app.RemoteGameService;
import com.nearme.play.app.StatusCallback;
import com.nearme.play.common.dao.AppDatabase;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.ParamsProvider;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.feature.selfupgrade.UpgradeDialogHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.oplus.play.module.welfare.component.assignment.AssignmentManager;

public class AppOversea extends App implements ComponentHost {

    NetEngine sdkConfig;
    public GameAppInitializer componentManager;
    AppConfigProvider appInfo;
    GameLauncher statsHelper;
    GameExternalHelperImpl hostContext;
    OverseaNavigator navigator;
    OverseaComponentBinder componentBinder;
    GameCardListHelper commonProvider;
    AppDatabaseFactory databaseFactory;
    ApiUrlProvider serverConfig;

    public AppOversea() {
        super();
        // Set in the constructor, before attachBaseContext runs, so getNetworkConfig has an engine
        // to return from the start.
        sdkConfig = new OverseaNetEngine();

        initCommonUtils();

        // attachBaseContext reads the host and the test flag from this object, so it must be set
        // here, before the framework attaches the context.
        setTestHostInfo(new TestHostInfo());
    }

    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        String host = getTestHostInfo().getHost();
        boolean isTestHost = getTestHostInfo().isTestHost();
        QGLog.warn("AppOversea", "host=" + host + ", isTestHost=" + isTestHost);

        // Debug mode is always off. The test-environment flag is 1 on a test host and 0 otherwise,
        // and only a test host gets an explicit locale.
        GameConfig config = new GameConfig();
        config.setDebugMode(false);
        config.setTestEnv(isTestHost ? 1 : 0);
        config.setApiConfig(PlatformServerConfig.getConfig());
        config.setApiUrl(PlatformServerConfig.getBaseUrl());
        if (isTestHost) {
            config.setLocale(NetHeaderUtil.getLocale());
        }

        hostContext = new GameExternalHelperImpl(base);
        // componentManager is first assigned here, so getServiceComponent and onComponentInit must
        // not run before attachBaseContext, or they dereference a null field.
        componentManager = new GameAppInitializer(this, config, hostContext);
        componentManager.attach(base);
    }

    @Override public void startWebPage(Activity activity, String type, String amount, String count,
        String actionType, String page, int requestCode) {
        App.getInstance().getSettings().getService(PrivacyDialogFragment.class)
            .openWebPage(activity, type, amount, count, actionType, page, requestCode);
    }

    @Override public void startWebPageNoResult(Activity activity, String type, String amount, String count,
        String actionType, String page) {
        App.getInstance().getSettings().getService(PrivacyDialogFragment.class)
            .openAppPage(activity, type, amount, count, actionType, page);
    }

    @Override public void handleResponse(Response response) {
        try {
            // A RemoteException is caught and only printed, so a failed hand-off never reaches the
            // caller.
            DailyArenaRepository.getInstance().onResponse(response);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initModules(Context context) {

        // SAU upgrade when enabled, otherwise local upgrade from the download directory
        if (CommonConfigUtil.isUpdateFromSau()) {
            UpgradeDialogHelper.showUpgradeDialog(context);
        } else {
            UpgradeDialogHelper.startLocalUpgrade(context,
                FileHelper.getDownloadDir(context).getAbsolutePath());
        }
    }

    /**
     * Created on the first call and cached, so every later database request goes through the same
     * factory object.
     */
    @Override public DatabaseProvider getFactory() {
        if (databaseFactory == null) {
            databaseFactory = new AppDatabaseFactory();
        }
        return databaseFactory;
    }

    /**
     * Each call returns a new RuntimeConfig that answers null for every key and ignores
     * environment changes.
     */
    @Override public RuntimeConfig getAppConfig() {
        return new RuntimeConfig() {
            @Override public String getValue(String key) {
                return null;
            }

            @Override public void onEnvChanged(int isProduct) {
            }
        };
    }

    @Override public NetEngine getNetworkConfig() {
        return sdkConfig;
    }

    @Override public EntityDao getSecurityModule() {
        return AppDatabase.getInstance(AppContextHolder.getAppContext()).getStatDao();
    }

    @Override public StatusCallback getRouteHelper() {
        return assignmentListener;
    }

    /**
     * Created as a field initializer, so the listener exists before any call to getRouteHelper. A
     * start report forwards the game id to AssignmentManager as a game start, and an error report
     * forwards the id and duration as online time.
     */
    StatusCallback assignmentListener = new StatusCallback() {
        @Override public void reportEvent(String gameid) {
            AssignmentManager.getInstance().reportGameStart(gameid);
        }

        @Override public void reportError(String gameid, int duration) {
            AssignmentManager.getInstance().reportOnlineTime(gameid, duration);
        }
    };

    /**
     * getServiceRegistry and getMessageCenter share commonProvider, so whichever runs first
     * creates the single GameCardListHelper that both then return.
     */
    @Override public HomeView getServiceRegistry() {
        if (commonProvider == null) {
            commonProvider = new GameCardListHelper();
        }
        return commonProvider;
    }

    @Override public RemoteGameService getMessageCenter() {
        if (commonProvider == null) {
            commonProvider = new GameCardListHelper();
        }
        return commonProvider;
    }

    @Override public Navigator getLauncher() {
        if (navigator == null) {
            navigator = new OverseaNavigator();
        }
        return navigator;
    }

    @Override public GameLauncher getStatManager() {
        if (statsHelper == null) {
            statsHelper = new GameLauncher();
        }
        return statsHelper;
    }

    /**
     * Each call creates a new OverseaAppDelegate bound to this application.
     */
    @Override protected AppRuntimeApi createAppDelegate() {
        return new OverseaAppDelegate(this);
    }

    @Override public IComponent getServiceComponent(String name) {
        return this.componentManager.getServiceComponent(name);
    }

    @Override public void onComponentInit(IComponent component) {
        this.componentManager.onComponentInit(component);
    }

    private void initCommonUtils() {
        ParamsProvider.setInstance(new ParamMapProvider());
    }

    /**
     * Passes the new state as a string together with the current user's uid, for example state 3
     * becomes "3". Nothing is saved when no user is signed in or the uid is empty.
     */
    @Override public void onAppStateChanged(int i) {
        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        if (user != null && !TextUtils.isEmpty(user.getUid())) {
            PrefHelper.setInviteFriendAward("" + i, user.getUid());
        }
    }

    /**
     * Returns the shared MessageReporter object, not a new object.
     */
    @Override public ConfigFactory createConfig() {
        return MessageReporter.INSTANCE;
    }

    @Override public AppBuildConfig getAppBuildConfig() {
        if (appInfo == null) {
            appInfo = new AppConfigProvider();
        }
        return appInfo;
    }

    @Override public AspectFactory getSettings() {
        if (componentBinder == null) {
            componentBinder = new OverseaComponentBinder();
        }
        return componentBinder;
    }

    /**
     * Only "jump2recentPlay" is handled here: it opens the main page and returns true. Every other
     * name goes to the parent. A null routerName throws NullPointerException at the equals call.
     */
    @Override public boolean openRouter(Context context, String routerName, String params) {
        if (routerName.equals("jump2recentPlay")) {
            TransferUtil.openMainPage(context);
            return true;
        }
        return super.openRouter(context, routerName, params);
    }

    @Override public boolean isTestHost() {
        return getTestHostInfo().isTestHost();
    }

    @Override public ApiUrlProvider getCacheManager() {
        if (serverConfig == null) {
            serverConfig = new RegionUrlProvider();
        }
        return serverConfig;
    }

    @Override public void onCreate() {
        super.onCreate();

        NearManager.init(this, new int[] { R.style.QgThemeOverlay });
    }

    @Override public void onInitialize() {
        super.onInitialize();
        // Marks the app as in the foreground before the share-friend task starts.
        BaseApp.setAppForeground(true);
        new OverseaTasks().startShareFriend();
    }
}
