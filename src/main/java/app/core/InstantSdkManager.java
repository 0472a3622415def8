/*
 * Process-wide manager that connects an instant-game activity to the game SDK. Its constructor
 * registers default stat and config services in GameServiceRegistry when they are absent, and
 * hooks up launch-time reporting. The inner HostBridge answers SDK host calls, forwarding most of
 * them to the static globalBridge and reading launch parameters from the activity's intent. After
 * registerSdkListener, the SDK asks sdkListener for each module's service, which is created,
 * initialized with the shared gameInfo and bridge, and kept in services so that exitServices can
 * notify it. Login, pay and host-data calls do nothing or return null until setGlobalBridge has
 * supplied a bridge.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.game.sdk.InstantSdk;
import com.nearme.instant.game.sdk.InstantService;
import com.nearme.instant.quickgame.AbsGameActivity;
import com.nearme.instant.quickgame.CommandService;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.provider.game.GameProviderUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.JsCallback;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InstantSdkManager {
    private final String TAG = "InstantSdkManager";
    /**
     * Shared by all instances; the inner bridge checks it for null on each call, so it may be set
     * or replaced at any time.
     */
    private static HostBridge globalBridge ;
    private static volatile InstantSdkManager instance ;
    /**
     * The activity from the first getInstance call; the services, intent lookups and UI calls
     * below all use it.
     */
    private AbsGameActivity activity ;
    /**
     * Services created by sdkListener, in creation order; entries are added here and never
     * removed.
     */
    private List<InstantService> services = new ArrayList<>() ;
    private HostBridge.GameInfo gameInfo ;
    private BooleanPredicate permissionChecker;

    /**
     * Field initializers, including reportTimeListener and bridge declared further down, run
     * before this body, so they are already non-null here.
     */
    private InstantSdkManager(AbsGameActivity activity){
        this.activity = activity ;
        GameServiceRegistry gameServiceRegistry = GameServiceRegistry.getInstance() ;
        // Registration is skipped when a service already exists under the key, so an earlier
        // registration keeps its own activity.
        if (gameServiceRegistry.get("game_stat") == null){
            gameServiceRegistry.put("game_stat", new EventReporter() {
                @Override
                public void flush() {
                    GameRuntimeLogger.d(TAG, "recordGameANR pkg=" + activity.gameId);
                    GameStatisticsManager.getInstance().reportAnr(activity, activity.gameId);
                }

                @Override
                public void reportEvent(String location, String message, String stack) {
                    GameRuntimeLogger.d(TAG, "recordV8Exception location=" + location
                            + ", message=" + message + ", stack=" + stack);
                    GameStatisticsManager.getInstance().reportV8Exception(activity, activity.gameId, location, message, stack);
                }

                @Override
                public void reportMapEvent(String event, Map<String, String> params) {}
                @Override
                public int getCount() {
                    int rate = ConfigManager.getInstance().getVersionCode();
                    GameRuntimeLogger.d(TAG, "getGamePerformanceCollectorRate rate=" + rate);
                    return rate;
                }
            });
        }
        if (gameServiceRegistry.get("game_instant") == null) {
            gameServiceRegistry.put("game_instant", new ConfigHook() {
                @Override
                public int getFlags(Context context) {
                    return 1066;
                }

                @Override
                public void post(Runnable runnable) {
                    // Runnables posted through this hook run via GameInfoFactory.runOnSubThread
                    // rather than on the caller's thread.
                    GameInfoFactory.runOnSubThread(runnable);
                }
            });
        }
        // Hands the registered hook to InstantGameSdk.handleAdEvent only when BaseBattleManager
        // has no hook yet.
        if (BaseBattleManager.getConfigHook() == null) {
            InstantGameSdk.handleAdEvent((ConfigHook) gameServiceRegistry.get("game_instant"));
        }
        // Launch-time reports from the tracker are stored as launch-time records for the reported
        // package.
        OnlineTimeTracker.getInstance(activity).setListener(reportTimeListener);
    }

    public static HostBridge getGlobalBridge(){
        return globalBridge ;
    }

    public static InstantSdkManager getInstance(AbsGameActivity activity) {
        QGLog.debug("InstantSdkManager", "getInstance; init manager");
        // Double-checked locking on the volatile field; only the first call uses its activity
        // argument, and later calls get the same instance whatever activity they pass.
        if (instance == null) {
            synchronized (InstantSdkManager.class) {
                if (instance == null) {
                    instance = new InstantSdkManager(activity) ;
                }
            }
        }
        return instance;
    }

    public static void setGlobalBridge(HostBridge bridge){
        globalBridge = bridge ;
    }

    /**
     * Returns the inner delegating bridge, not globalBridge.
     */
    public HostBridge getBridge() {
        return bridge ;
    }

    /**
     * Set when handleLogin forwards a login to globalBridge and cleared when that call's onMessage
     * arrives; onResult leaves it set.
     */
    boolean loginPending = false ;
    /**
     * Kept so that login can re-send the pending request with the same JS callback; cleared after
     * onMessage.
     */
    private JsCallback loginCallback = null ;

    private OnlineTimeTracker.Listener reportTimeListener = new OnlineTimeTracker.Listener() {
        @Override
        public void onReport(String pkg, long addTime) {
            QGLog.debug("InstantSdkManager", "onReportTime; pkg=" + pkg + ", add time=" + addTime);
            GameProviderUtil.addLaunchTimeRecord(activity, pkg, addTime);
        }
    };

    public boolean isLoginPending() {
        return loginPending ;
    }

    public void login() {
        // Does nothing when globalBridge is null, because handleLogin acts only when it is set.
        bridge.handleLogin(activity, null, null, loginCallback);
    }

    public void pauseSdk() {
        InstantGameSdk.getInstance().pause();
    }
    public void exitServices() {
        try {
            if(services.size()>0) {
                // Iterates a copy so a service that changes the list in onExit does not break the
                // loop; null entries are skipped.
                List<InstantService> servicesList = new ArrayList<>(services);
                for (InstantService service : servicesList) {
                    if (service != null) {
                        service.onExit();
                    }
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    public void resumeSdk() {
        InstantGameSdk.getInstance().resume();
    }

    public void startSdk() {
        InstantGameSdk.getInstance().start();
    }

    public void stopSdk() {
        InstantGameSdk.getInstance().stop();
    }

    public void destroySdk(){
        InstantGameSdk.getInstance().destroy() ;
    }

    private HostBridge bridge = new HostBridge() {
        @Override
        public String requestHostData(Context context, String methodName, String arg, GameInfo gameInfo) {
            // Without a global bridge every host data request yields null.
            if (globalBridge != null) {
                return globalBridge.requestHostData(context, methodName, arg, gameInfo);
            }
            return null;
        }

        @Override
        public void invokeHostMethod(Context context, JSONObject json, String callbackId, JsCallback callback, JSONObject gameInfo) {

        }
        @Override
        public ConnectManager getPayService() {
            QGLog.debug("QGBattle", "XGameConnection call get engine conection manager in sdkManager, process = " + ProcessInfo.getProcessName());
            if (globalBridge != null) {
                return globalBridge.getPayService();
            }
            return null;
        }

        @Override
        public void sendHostEvent(Context context, String type, String arg, GameInfo gameInfo) {
            if (globalBridge != null) {
                globalBridge.sendHostEvent(context, type, arg, gameInfo);
            }
        }

        @Override
        public Bundle getLaunchParams() {
            // Null when the launch intent carries no extras.
            return activity.getIntent().getExtras();
        }

        @Override
        public String getAppId() {
            // Returns the token launch parameter, which storeLoginInfo also writes after a
            // successful login.
            String token = getLaunchParam("user_token_oversea_apk");
            QGLog.debug(TAG, "getUserLoginToken; token = " + token);
            AppContextHolder.refresh(AppContextHolder.getAppContext());
            return token;
        }

        // Looks the key up first in the JSON string extra EXTRA_FROM, then in a plain string extra
        // of the same name. Example: EXTRA_FROM holding {"user_id_oversea_apk":"42"} yields "42";
        // malformed JSON or a missing key throws JSONException, which is ignored and leads to the
        // plain extra. Null when the activity or its intent is null.
        private String getLaunchParam(String key) {
            String intentParam = null ;
            if (activity != null && activity.getIntent()!= null) {
                Intent intent = activity.getIntent() ;
                String launchParam = intent.getStringExtra("EXTRA_FROM");
                if (!TextUtils.isEmpty(launchParam)) {
                    try {
                        JSONObject json = new JSONObject(launchParam);
                        intentParam = json.getString(key);
                    } catch (JSONException ignored) {
                    }
                }
                if (TextUtils.isEmpty(intentParam)) {
                    intentParam = intent.getStringExtra(key);
                }
            }
            return intentParam;
        }

        @Override
        public int getGameType() {
            // Parses the user id launch parameter as an int; an empty value, text such as "abc",
            // or a number beyond int range such as "3000000000" gives 0.
            String userPlatformUid= getLaunchParam("user_id_oversea_apk");
            QGLog.debug(TAG, "getUserPlatformUid, uid=" + userPlatformUid);
            try {
                if (!TextUtils.isEmpty(userPlatformUid)) {
                    return Integer.parseInt(userPlatformUid) ;
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return 0;
        }

        @Override
        public String getRegion() {
            if (globalBridge != null) {
                return globalBridge.getRegion() ;
            }
            // Falls back to the region held by AppContextHolder when no global bridge is set.
            return AppContextHolder.getRegion();
        }

        @Override
        public void exit(final String result) {
            // A missing or already finishing activity is not exited again.
            if (activity == null || activity.isFinishing()) {
                return ;
            }
            // runOnUiThread lets exit be called from any thread while exitGame itself runs on the
            // main thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.exitGame(result);
                }
            });
        }

        @Override
        public void release() {
            activity.createShortcut(false, null, true, false) ;
        }

        @Override
        public void handleLogin(Context context, JSONObject json, String method, JsCallback callback) {
            // With no global bridge the callback is never called and loginPending stays unchanged.
            if (globalBridge != null) {
                JSONObject extra = new JSONObject() ;
                try {
                    // The game id goes to the host as pkgName; a JSON failure is only printed, and
                    // the call continues with whatever extra holds.
                    extra.put("pkgName", activity.gameId) ;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Recorded before the host call so that login can send the request again while its
                // result is outstanding.
                loginPending = true ;
                loginCallback = callback ;
                globalBridge.invokeHostMethod(activity, json, method, new JsCallback() {
                    @Override
                    public void onResult(String result, int code) {
                        // Results are forwarded but do not end the pending state; only onMessage
                        // does.
                        if (callback != null) {
                            callback.onResult(result, code);
                        }
                    }

                    @Override
                    public void onMessage(String message) {
                        loginPending = false ;
                        if (callback != null) {
                            callback.onMessage(message);
                        }
                        loginCallback = null ;
                        QGLog.debug(TAG, "login.onSuccess, s=" + message);
                        try {
                            // Example: {"token":"t1","openId":"o1"} stores both values in the
                            // intent; if either is missing or empty nothing is stored, and
                            // unparsable text is only printed.
                            JSONObject result = new JSONObject(message);
                            String token = result.optString("token");
                            String openId = result.optString("openId");
                            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(openId)) {
                                storeLoginInfo(token, openId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, extra);
            }
        }

        // Writing into the activity's intent makes later getLaunchParam lookups, such as getAppId,
        // return the new token unless EXTRA_FROM already supplies that key.
        private void storeLoginInfo(String token, String openId) {
            if (activity != null&&activity.getIntent()!=null) {
                Intent intent = activity.getIntent();
                intent.putExtra("user_openid_oversea_apk", openId);
                intent.putExtra("user_token_oversea_apk", token);
            }
        }

        @Override
        public String getSessionId() {
            return SessionUtil.getSessionId(activity) ;
        }

        @Override
        public void onExit() {
            CommandService.requestRestart(activity);
        }

        @Override
        public boolean isLoggedIn() {
            return GameLauncherUtil.isOneTaskLaunch(GameLauncherUtil.getRawHapUri(activity.getIntent()), activity.getIntent());
        }

        @Override
        public void updateGameInfo(GameInfo gameInfo, HashMap<String, Object> config) {
            // play type 2 jumps with type 3, every other play type with type 2
            JumpUtil.jumpToGame(activity, gameInfo.getPkgName(), gameInfo.getPlayType() == 2 ? 3 : 2, gameInfo.getGameMode(), config) ;
        }

    } ;

    /**
     * Called by the SDK for each module; gameInfo and permissionChecker are created lazily on the
     * first call and shared by every service created afterwards.
     */
    private InstantSdk.ServiceFactory sdkListener = new InstantSdk.ServiceFactory(){

        @Override
        public InstantService create(String moduleName, String callbackSerivceName) {
            int serviceType = -1 ;
            InstantService service = null ;
            // An empty or null module name creates nothing.
            if (TextUtils.isEmpty(moduleName)){return  null ;}
            if (gameInfo == null) {
                // Creation can leave gameInfo null; it is then retried on the next create call,
                // and services built meanwhile receive null.
                gameInfo = GameInfoFactory.create(activity) ;

                String strGameInfo = null ;
                if (gameInfo != null){
                    strGameInfo =  gameInfo.getGameName() + "," + gameInfo.getPkgName() + "," + "id is "+ gameInfo.getGameId()+",vid is "+ gameInfo.getVid()
                            +",icon url is "+gameInfo.getIconUrl() ;
                    QGLog.debug(TAG, "create game info is " + strGameInfo);
                }
                else {
                    QGLog.debug(TAG, "create game info is " + strGameInfo);
                }
            }
            if (permissionChecker == null) {
                permissionChecker = new BooleanPredicate() {
                    @Override
                    public boolean test(boolean gainFocus) {
                        return InstantGameSdk.showQuitDialog( activity, gainFocus);
                    }
                };
            }

            // An unknown module name keeps serviceType at -1, matches no case below, and makes
            // create return null without adding anything.
            switch (moduleName){
                case "MobAdService":{
                    serviceType = 2 ;
                    break;
                }
                case "battle":{
                    serviceType = 1 ;
                    break;
                }
                case "quickGame":{
                    serviceType = 0 ;
                    break;
                }
                case "CommonService":{
                    serviceType = 3 ;
                    break;
                }
                case "VoiceService":{
                    serviceType= 4;
                    break;
                }
            }
            switch(serviceType){
                case 0:{
                    GameRuntimeLogger.info(TAG, "onServiceCreate SERVICE_QUICK_GAME");
                    final InstantGameService instantService = new InstantGameService();
                    service = instantService ;
                    // The SDK init runs on the service's command thread, while the engine callback
                    // and the list entry are set at once on the calling thread.
                    service.runOnCmdThread(new Runnable() {
                        @Override
                        public void run() {
                            instantService.initSdk(activity, gameInfo, bridge);
                        }
                    });
                    activity.setEngineCallback(permissionChecker);
                    services.add(service);
                    break;
                }
                case 1:
                    QGLog.debug(TAG, "onServiceCreate; SERVICE_BATTLE");
                    final GameInstantService battleService = new GameInstantService() ;
                    service = battleService ;
                    service.runOnCmdThread(new Runnable() {
                        @Override
                        public void run() {
                            battleService.init(activity, gameInfo, bridge);
                        }
                    });
                    activity.setEngineCallback(permissionChecker);
                    services.add(service);
                    break;
                case 2:{
                    // The ad service exists only for a GameActivity; for any other activity create
                    // returns null and nothing is added.
                    if (activity instanceof GameActivity){
                        QGLog.debug(TAG, "onServiceCreate; SERVICE_MOB_AD");
                        service =  InstantMobAdManager.getInstance((GameActivity) activity).getAdWrapper();

                        services.add(service);
                        break;
                    }
                    break;
                }
                case 3:{
                    GameRuntimeLogger.info(TAG, "onServiceCreate SERVICE_COMMON");
                    ServiceHandler serviceHandler = new ServiceHandler();
                    service = serviceHandler;
                    // The common service is only attached to the activity; it gets no gameInfo or
                    // bridge, and no engine callback is set for it.
                    serviceHandler.attachActivity(activity);
                    services.add(service);
                    break;
                }
                case 4:
                    QGLog.debug(TAG, "onServiceCreate; SERVICE_VOICE");
                    PermissionGameService permissionGameService = PermissionGameService.getInstance();
                    service = permissionGameService ;
                    // Unlike the quick-game and battle services, the voice service is a shared
                    // instance from getInstance and is initialized synchronously on the calling
                    // thread.
                    permissionGameService.init(activity, gameInfo, bridge);
                    activity.setEngineCallback(permissionChecker);
                    services.add(service);
                    break;
            }

            return service ;
        }
    };



    public void registerSdkListener() {
        // Until this runs, the SDK has no factory from this manager, so no module services are
        // created through it.
        InstantSdk.setSdkListener(sdkListener);
    }
}
