/*
 * Bridges game-engine requests into the host app and answers through a JS callback. invokeSync
 * maps string method ids to JSON answers from StringHandler, and invokeAsync routes action ids to
 * ShareHandler and GameHallBridge. dispatchEvent replies at once with the cached user when the
 * platform is logged in; otherwise it registers loginResultReceiver, looks the game up by package
 * and opens a login screen, and the receiver later stores the user, sends it and starts the game.
 * The fields externalCallback, waitingLogin, gameInfo and loginReceiverContext carry that pending
 * login between dispatchEvent and the receiver. The constructor also builds the ConnectManager,
 * which forwards websocket traffic over QGIPC and defers calls until the IPC service connects.
 */
package com.heytap.quickgame.app;

import app.core.UserCache;
import app.core.PlatformBridge;
import app.core.ConnectionHandler;
import app.core.SchedulerProvider;
import app.core.GameStarter;
import app.core.ServiceLocatorHolder;
import app.core.GameInfo;
import app.core.GameStoreApi;
import app.core.ServiceLocator;
import app.core.EngineBattleService;
import app.core.AesUtil;
import app.core.UserAccountManager;
import app.core.PlatformServiceImpl;
import app.core.TaskCallbacks;
import app.core.ConnectManager;
import app.core.ActivityStack;
import app.core.ConnectionMessageListener;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.heytap.intl.instant.game.proto.login.LoginSeaRsp;
import com.heytap.quickgame.common.util.GameDataConverter;
import com.heytap.quickgame.common.util.OpenUserInfo;
import com.heytap.quickgame.module.user.login.LandscapeLoginActivity;
import com.heytap.quickgame.module.user.login.LoginActivity;
import com.nearme.play.app.App;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.util.ProtostuffRuntimeUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.websocket.core.MessageCodec;
import com.nearme.play.net.websocket.core.ProtocolClient;
import com.nearme.play.qgipc.QGIPCFacade;
import com.nearme.play.qgipc.util.ProcessUtil;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.JsCallback;
import ipc.channel.listener.ServiceConnectionListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GameExternalHelperImpl implements PlatformBridge {

    /**
     * Set by every dispatchEvent call, so a pending login reports to the newest caller. While it
     * is still null, onLoginFailed and sendUserInfo return without doing anything.
     */
    private JsCallback externalCallback;
    private String logTag = "XGameExternalHelperImpl";
    /**
     * Set when dispatchEvent starts a login flow. It is cleared when the success broadcast is
     * handled or the game lookup fails. It decides whether login broadcasts are answered at all,
     * and whether sendUserInfo also starts the game.
     */
    private boolean waitingLogin = false;
    /**
     * Game returned by the lookup in dispatchEvent. After a successful login it is handed to
     * GameStarter.startGame.
     */
    private GameInfo gameInfo;
    private ConnectManager connectManager;
    /**
     * Context that loginResultReceiver was registered on, so it is unregistered from that same
     * context. Null means no registration is active.
     */
    private Context loginReceiverContext;

    /**
     * Checking the recorded context first makes this a no-op when nothing is registered.
     * unregisterReceiver would throw IllegalArgumentException for a receiver that is not
     * registered, so calling this twice or before any registration stays harmless.
     */
    private void unregisterLoginReceiver() {
        if (loginReceiverContext != null) {
            loginReceiverContext.unregisterReceiver(loginResultReceiver);
            loginReceiverContext = null;
        }
    }

    /**
     * Listens for "action_add_2_recently" carrying a package in "args_key_pkg". It sets that
     * package's download state to 1 when a GameStoreApi is available. The package is added to the
     * recently played list even when no GameStoreApi is found.
     */
    BroadcastReceiver recentlyAddReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if ("action_add_2_recently".equals(intent.getAction())) {
                String pkg = intent.getStringExtra("args_key_pkg");
                GameStoreApi downloadManager = ServiceLocatorHolder.get(GameStoreApi.class);
                if (null != downloadManager) {
                    downloadManager.setDownloadState(pkg, 1);
                }
                App.getApp().getServiceRegistry().addToRecently(pkg);
            }
        }
    };
    /**
     * Registered only while dispatchEvent waits for a login. A success broadcast always refreshes
     * the cached user, but only a pending flow gets a reply.
     */
    BroadcastReceiver loginResultReceiver = new BroadcastReceiver() {
        public void onReceive(final Context context, final Intent intent) {
            if ("Action_Login_Success".equals(intent.getAction())) {
                QGLog.debug(logTag, "getAction_Login_Success");
                try {
                    // The user arrives as Protostuff bytes of a LoginSeaRsp. It is converted to
                    // OpenUserInfo and stored as JSON in UserCache, which sendUserInfo reads back.
                    // Any exception here is only logged, so sendUserInfo may then find an older
                    // cached user or none.
                    byte[] data = intent.getByteArrayExtra("data_user");
                    LoginSeaRsp loginRsp = ProtostuffRuntimeUtil.deserialize(data, LoginSeaRsp.class);
                    UserAccountManager.onPlatformLogin();
                    UserCache.getInstance(App.getApp()).saveOpenUser(
                            new Gson().toJson(GameDataConverter
                                    .toOpenUserInfo(loginRsp)));
                } catch (Exception e) {
                    QGLog.debug(logTag, e.getStackTrace().toString());
                    e.printStackTrace();
                }
                if (waitingLogin) {
                    // Runs before waitingLogin is cleared so that sendUserInfo still sees the flag
                    // and starts the game.
                    sendUserInfo();
                    waitingLogin = false;
                    unregisterLoginReceiver();
                }
            } else if ("Action_Login_Fail".equals(intent.getAction())) {
                // A failure reports the error tip but leaves waitingLogin set and the receiver
                // registered. A later success broadcast can therefore still complete the same
                // flow.
                String loginError = intent.getStringExtra("errMsg");
                if (waitingLogin) {
                    onLoginFailed(loginError);
                }
            }
        }
    };

    /**
     * From API 33 the not-exported flag limits these receivers to this app's own broadcasts.
     * Earlier versions have no such flag, so ContextCompat limits them to senders holding the
     * app's signature permission, which the manifest declares.
     */
    private static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * The raw error text is turned into a user-facing tip by UserAccountManager.getLoginErrorTip.
     * The tip is passed to onResult with code 0.
     */
    private void onLoginFailed(String errorMessage) {
        if (externalCallback == null) {
            return;
        }
        String loginErrorTip = UserAccountManager.getLoginErrorTip(errorMessage);
        QGLog.debug(logTag, "login errorMessage:" + loginErrorTip);
        externalCallback.onResult(loginErrorTip, 0);
    }

    /**
     * Sends the cached OpenUserInfo JSON to the callback, with the nick name decrypted by AesUtil.
     * When the cache is empty no message is sent, but a pending login still starts the game.
     */
    private void sendUserInfo() {
        if (externalCallback == null) {
            return;
        }
        String userInfoCache = UserCache.getInstance(App.getApp()).getOpenUser();
        QGLog.debug(logTag, "UserInfo:" + userInfoCache);
        if (!TextUtils.isEmpty(userInfoCache)) {
            OpenUserInfo userInfo = new Gson()
                    .fromJson(userInfoCache, OpenUserInfo.class);
            // An empty nick name is skipped, so AesUtil.decrypt is only given non-empty input.
            if (!TextUtils.isEmpty(userInfo.getNickName())) {
                userInfo.setNickName(AesUtil.decrypt(userInfo.getNickName()));
            }
            externalCallback.onMessage(new Gson().toJson(userInfo));
        }
        if (waitingLogin) {
            GameStarter.startGame(ActivityStack.getMainActivity(), gameInfo);
        }
    }

    /**
     * Registers the recently-played receiver on the constructor's context and builds the single
     * ConnectManager that getAccountHelper returns.
     */
    public GameExternalHelperImpl(Context ctx) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_add_2_recently");
        registerAppReceiver(ctx, recentlyAddReceiver, filter);
        connectManager = new ConnectManager() {
            @Override
            public void bind(Context context) {
                // Initializes QGIPC, registers PlatformServiceImpl as the EngineBattleService and
                // binds, but only when not yet bound. Repeated calls therefore do not register
                // twice.
                if (!QGIPCFacade.isBound()) {
                    QGIPCFacade.init(context);
                    QGIPCFacade.register(EngineBattleService.class, new PlatformServiceImpl());
                    QGIPCFacade.bind(context);
                    QGLog.debug("QGBattle", "connectNearmePlatform process =  " + ProcessUtil
                            .getProcessName());
                }

            }

            @Override
            public void setPlatformCallback(ConnectionMessageListener engineConnectionCallback) {
                // Uses the local ConnectionHandler from ServiceLocatorHolder, not the remote one
                // used for sending and registering.
                ServiceLocatorHolder.get(ConnectionHandler.class).setMessageListener(engineConnectionCallback);
                QGLog.debug("QGBattle", " XGameConnection manager setEngineConnectionCallback = " + engineConnectionCallback + " process = " + ProcessUtil
                        .getProcessName());

            }

            @Override
            public void registerWebsocketRspReceiver(Context context, int msgCode, Class receiverCls, String ticket) {
                // When IPC is bound, the remote handler is called directly. Otherwise a listener
                // is queued that performs the registration once the service connects, and then
                // bind starts the connection. The listener removes itself on connect, disconnect
                // or binder death, so each deferred call runs at most once. It is dropped if the
                // connection fails. The receiver class crosses IPC only as its name.
                if (QGIPCFacade.isBound()) {

                    ServiceLocator.getRemoteService(ConnectionHandler.class).registerResponse(msgCode, receiverCls.getName(), ticket);
                    QGLog.debug("QGBattle", "registerWebsocketRspReceiver " + msgCode + "  : qgipc is already connected......");

                } else {
                    QGLog.debug("QGBattle", "registerWebsocketRspReceiver : qgipc is not connected");
                    QGIPCFacade.registerListener(new ServiceConnectionListener() {
                        @Override
                        public void onServiceDisconnected(Class<?> aClass) {
                            QGIPCFacade.removeListener(this);
                            QGLog.debug("QGBattle", "registerWebsocketRspReceiver : qgipc onDisconnected");
                        }

                        @Override
                        public void onServiceConnected(Class<?> aClass) {
                            ServiceLocator.getRemoteService(ConnectionHandler.class).registerResponse(msgCode, receiverCls.getName(), ticket);
                            QGLog.debug("QGBattle", "registerWebsocketRspReceiver " + msgCode + "  :  qgipc on connected......");
                            QGIPCFacade.removeListener(this);
                        }

                        @Override
                        public void onBinderDied(Class<?> aClass) {
                            QGIPCFacade.removeListener(this);
                            QGLog.debug("QGBattle", "registerWebsocketRspReceiver : qgipc onBinderDie");
                        }
                    });
                    QGIPCFacade.bind(context);
                }
            }

            @Override
            public void sendWebsocketMsg(Context context, final int msgCode, final Object msgData) {
                // Follows the same bound-or-defer pattern as registerWebsocketRspReceiver. msgCode
                // and msgData are final so the deferred listener can send them after the service
                // connects.
                if (QGIPCFacade.isBound()) {
                    ServiceLocator.getRemoteService(ConnectionHandler.class).sendMessage(msgCode, msgData);
                    QGLog.debug("QGBattle", "sendToPlatformRequest  " + msgCode + " : qgipc is already connected......");

                } else {
                    QGLog.debug("QGBattle", "sendToPlatformRequest : qgipc is not connected");
                    QGIPCFacade.registerListener(new ServiceConnectionListener() {
                        @Override
                        public void onServiceDisconnected(Class<?> aClass) {
                            QGIPCFacade.removeListener(this);
                            QGLog.debug("QGBattle", "sendToPlatformRequest : qgipc onDisconnected");
                        }

                        @Override
                        public void onServiceConnected(Class<?> aClass) {
                            ServiceLocator.getRemoteService(ConnectionHandler.class).sendMessage(msgCode, msgData);
                            QGLog.debug("QGBattle", "sendToPlatformRequest  " + msgCode + " : qgipc on connected......");
                            QGIPCFacade.removeListener(this);
                        }

                        @Override
                        public void onBinderDied(Class<?> aClass) {
                            QGIPCFacade.removeListener(this);
                            QGLog.debug("QGBattle", "sendToPlatformRequest : qgipc onBinderDie");
                        }
                    });
                    QGIPCFacade.bind(context);
                }
            }

            @Override
            public ProtocolClient getSender() {

                // getSender and getReceiver both read from the local ConnectionHandler, not
                // through IPC.
                return ServiceLocatorHolder.get(ConnectionHandler.class).getProtocolClient();
            }

            @Override
            public MessageCodec getReceiver() {
                return ServiceLocatorHolder.get(ConnectionHandler.class).getMessageCodec();
            }

            @Override
            public void init(Context context, TaskCallbacks callbacks, boolean isStickyNotify) {
                // Stores the task callbacks on the local ConnectionHandler. connect later reads
                // them back from there.
                ServiceLocatorHolder.get(ConnectionHandler.class).setBattleCallback(callbacks);

                QGLog.debug("QGBattle", " XGameConnection manager init  listener = " + callbacks + " process = " + ProcessUtil
                        .getProcessName());
            }

            @Override
            public void connect(String eventName) {
                // Asks the remote handler for its state. Only when it is LOGINED are the callbacks
                // stored by init told that the connection succeeded; in every other state nothing
                // happens.
                if (ServiceLocator.getRemoteService(ConnectionHandler.class).getConnectionState() == ConnectionState.LOGINED) {
                    TaskCallbacks callbacks = ServiceLocatorHolder.get(ConnectionHandler.class).getBattleCallback();
                    if (callbacks != null) {
                        callbacks.onConnectSuccess();
                    }

                }

            }
        };
    }

    @Override
    public String invokeSync(Context context, String methodId, String params, HostBridge.GameInfo gameInfo) {

        String result = null;
        if (!TextUtils.isEmpty(methodId)) {
            int methodType = -1;
            switch (methodId) {
                case "call_oversea_hall_user_has_login":
                    methodType = 0;
                    break;
                case "call_oversea_hall_user_has_friend":
                    methodType = 1;
                    break;
                case "call_oversea_hall_user_ssoid":
                    methodType = 2;
                    break;
                case "call_oversea_hall_request_head_channel":
                    methodType = 3;
                    break;
            }

            if (methodType == 0) {
                result = StringHandler.getLoginStateJson(context);

            } else if (methodType == 1) {
                result = StringHandler.getFriendNumJson(context);

            } else if (methodType == 2) {
                result = StringHandler.getAccountSsoidJson(context);

            } else if (methodType == 3) {
                result = StringHandler.getChannelJson(context);

            }
        }
        return result;
    }

    @Override
    public void invokeAsync(Context context, String methodId, String params, HostBridge.GameInfo gameInfo) {
        if (!TextUtils.isEmpty(methodId)) {
            int methodType = -1;
            switch (methodId) {
                case "call_oversea_hall_share": {
                    methodType = 0;
                    break;
                }
                case "call_oversea_hall_upgrade": {
                    methodType = 1;
                    break;
                }
                case "call_oversea_hall_play_games_recently": {
                    methodType = 2;
                    break;
                }
                case "call_oversea_hall_game_score": {
                    methodType = 3;
                    break;
                }
                case "e2h_method_statistic": {
                    methodType = 4;
                    break;
                }
            }
            if (methodType == 0) {
                ShareHandler.share(context, params, gameInfo);
            } else if (methodType == 1) {
                GameHallBridge.upgradeHall(context, params, gameInfo);
            } else if (methodType == 2) {
                GameHallBridge.playGameRecently(context, params, gameInfo);
            } else if (methodType == 3) {
                GameHallBridge.handleGameResult(context, params, gameInfo);
            } else if (methodType == 4) {
              GameHallBridge.handleGameStatistic(context, params, gameInfo);
            }


        }
    }

    @Override
    public ConnectManager getAccountHelper() {
        return connectManager;
    }

    @Override
    public void dispatchEvent(Context context, JSONObject jsonObject, String eventName,
            JsCallback callback, JSONObject jsObject) {
        // Stored before branching so that both the immediate reply and the later login result use
        // this callback.
        externalCallback = callback;
        boolean isLogined = UserAccountManager.isPlatformLogin();
        QGLog.debug(logTag, "isPlatformLoginedMultiProcess:" + isLogined);
        if (isLogined) {
            // Clearing the flag makes sendUserInfo only send the user, without starting a game.
            waitingLogin = false;
            sendUserInfo();
        } else {
            String pkgName = null;
            // A missing "pkgName" is caught and leaves pkgName null. The method then returns
            // without starting a login or replying.
            try {
                pkgName = jsObject.getString("pkgName");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(pkgName)) {
                return;
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction("Action_Login_Success");
            filter.addAction("Action_Login_Fail");
            // Registered on every unlogged call; any earlier registration is removed first.
            unregisterLoginReceiver();
            registerAppReceiver(context, loginResultReceiver, filter);
            // Remembered so that unregisterLoginReceiver uses the registering context.
            loginReceiverContext = context;
            waitingLogin = true;
            // The lookup result is observed on the main scheduler because the handler starts an
            // activity.
            ServiceLocatorHolder.get(GameStoreApi.class)
                    .observeGame(pkgName)
                    .observeOn(SchedulerProvider.getMainScheduler())
                    .subscribe(gameInfo -> {
                                this.gameInfo = gameInfo;
                                QGLog.debug(logTag, "gameInfo:" + gameInfo.toString());
                                // LandscapeLoginActivity is chosen only when the context is an
                                // Activity requesting landscape, sensor landscape or user
                                // landscape. Any other context or orientation gets LoginActivity.
                                Intent intent = new Intent(context, LoginActivity.class);
                                if (context instanceof Activity) {
                                    int orientation = ((Activity) context).getRequestedOrientation();
                                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                            || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                                            || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
                                        intent.setClass(context, LandscapeLoginActivity.class);
                                    }
                                }
                                intent.putExtra("loginEnterType", "game");
                                // The game's vid is passed as a string under "enginGameVid", with
                                // entry type "game".
                                intent.putExtra("enginGameVid", String.valueOf(gameInfo.getVid()));
                                context.startActivity(intent);
                            },
                            throwable -> {
                                throwable.printStackTrace();
                                // When the lookup fails, the pending flow is cancelled and the
                                // error is reported. String.valueOf turns a null message into
                                // "null".
                                waitingLogin = false;
                                unregisterLoginReceiver();
                                onLoginFailed(String.valueOf(throwable.getMessage()));
                            });
        }
    }

    @Override
    public String getRegion() {
        return App.getApp().getServiceRegistry().getRegion();
    }
}
