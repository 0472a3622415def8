/*
 * Owns the app's websocket connection and drives it through a state machine whose changes are
 * published on the event bus. init fetches the login and game-data services, then initWebSocket
 * builds the socket, wires the proxy and codec into NetClient, and maps socket events to states.
 * After a connect or reconnect the manager waits for a ConnectSecurityMsg and then logs in or
 * relogs in. A successful login starts a periodic heartbeat, while a failure either sets
 * LOGIN_ERROR or hands off to UserService. It also relays battle connection callbacks and battle
 * messages between NetClient and EngineBattleService.
 */
package app.core;

import android.content.Context;

import com.heytap.game.instant.platform.proto.common.HeartBeat;
import com.heytap.game.instant.platform.proto.response.ForceOfflineRsp;
import com.heytap.game.instant.platform.proto.security.ConnectSecurityMsg;
import com.heytap.instant.game.web.proto.login.ResponseKey;
import com.nearme.play.app.App;
import com.nearme.play.common.event.BooleanFlagEvent;
import com.nearme.play.common.event.ConnectionStateEvent;
import com.nearme.play.common.event.ForceOffLineEvent;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.stat.DevStatUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.websocket.core.ClientEvent;
import com.nearme.play.net.websocket.core.ClientEvent.EventType;
import com.nearme.play.net.websocket.core.ClientFactory;
import com.nearme.play.net.websocket.core.MessageCodec;
import com.nearme.play.net.websocket.core.ProtocolClient;
import com.nearme.play.net.websocket.core.WebSocketClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import org.greenrobot.eventbus.Subscribe;

public class ConnectionManager implements ConnectionHandler {
    private static final String MODE_CONNECTION = "ConnectionManager";
    /**
     * This message id is used both to subscribe the proxy and to send each HeartBeat.
     */
    private static final int HEARTBEAT = 99;

    /**
     * Holds the WsProtoProxy created in initWebSocket, which sends outgoing messages and is also
     * fed the raw bytes of each ON_RECEIVE_DATA event.
     */
    private ProtocolClient sender;
    /**
     * Holds the WebsocketParser codec, which the proxy and NetClient share.
     */
    private MessageCodec connectionListener;
    private GameDataService gameStateManager;
    private StringCallbackHandler loginService;
    private WebSocketClient webSocket;
    /**
     * Holds the subscription of the heartbeat interval, and is null when no heartbeat runs.
     */
    private io.reactivex.disposables.Disposable reconnectTimer;
    private TaskCallbacks battleCallback;
    private ConnectionMessageListener messageListener;
    /**
     * Written only through setConnectionState, so every change is also posted as a
     * ConnectionStateEvent.
     */
    private ConnectionState connectionState;

    private void onWebSocketConnected() {
        QGLog.debug(MODE_CONNECTION, "onConnectSuccess webSocket 已连接, 等待消息加密串");
        setConnectionState(ConnectionState.CONNECTED_WAITING_SECURITYMSG);
        // Login waits for the security message, and onSecurityMessage reads the state set just
        // above to choose login rather than relogin.
        registerSecurityMsgHandler();
    }

    private void registerForceOfflineHandler() {
        // Responses with id 11109 are decoded as ForceOfflineRsp and routed to onForceOffline.
        NetClient.subscribe(11109, ForceOfflineRsp.class,
                forceOfflineRsp -> onForceOffline(forceOfflineRsp));
    }

    private void initWebSocket() {
        ClientFactory.setNetworkChecker(AppStateMonitor.getInstance());
        webSocket = ClientFactory.getClient(App.getApp(), ClientFactory.ClientType.WEBSOCKET, false);
        webSocket.addHeader("id", App.getApp().getDeviceIdentifier());
        webSocket.addHeader("ua", NetHeaderUtil.getUserAgent());
        sender = new WsProtoProxy();
        connectionListener = new WebsocketParser();
        sender.setHandler(webSocket);
        sender.setCodec(connectionListener);
        // Only the heartbeat id is subscribed on the proxy itself, and other ids are registered
        // through NetClient.
        ArrayList<Integer> subscribedIds = new ArrayList<>();
        subscribedIds.add(HEARTBEAT);
        sender.setSubscribedIds(subscribedIds);
        // NetClient gets the same proxy and codec, so its subscribe and send calls go over this
        // socket.
        NetClient.init(new WebSocketConfig.Builder(sender, connectionListener).build());
        webSocket.addEventListener(ClientEvent.EventType.ON_START_CONNECT, (socket, param) -> {
            QGLog.debug(MODE_CONNECTION, "recv websocket event ON_START_CONNECT");
            DevStatUtil
                    .statWebSocketConnectStatus(EventType.ON_START_CONNECT);
            setConnectionState(ConnectionState.CONNECTING);
        });
        webSocket.addEventListener(EventType.ON_CONNECTED, (socket, param) -> {
            QGLog.debug(MODE_CONNECTION, "recv websocket event ON_CONNECTED");
            DevStatUtil
                    .statWebSocketConnectStatus(EventType.ON_CONNECTED);
            onWebSocketConnected();
        });
        webSocket.addEventListener(EventType.ON_DISCONNECTED, (socket, param) -> {
            QGLog.debug(MODE_CONNECTION, "recv websocket event ON_DISCONNECTED");
            DevStatUtil
                    .statWebSocketConnectStatus(EventType.ON_DISCONNECTED);
            setConnectionState(ConnectionState.DISCONNECT);
            // Only a disconnect, not an error, notifies the service registry.
            App.getApp().getServiceRegistry().onDisconnected();
        });
        webSocket.addEventListener(EventType.ON_ERROR, (socket, param) -> {
            QGLog.debug(MODE_CONNECTION, "recv websocket event ON_ERROR");
            DevStatUtil
                    .statWebSocketConnectStatus(EventType.ON_ERROR);
            setConnectionState(ConnectionState.DISCONNECT);
        });
        webSocket.addEventListener(EventType.ON_RECEIVE_DATA, (socket, param ) -> {
            // The event param is cast to byte[] before it goes to the proxy, so a param of any
            // other type throws ClassCastException.
            sender.sendBytes((byte[]) param);
        });
        webSocket.addEventListener(EventType.ON_START_RECONNECT, (socket, param) -> {
            QGLog.debug(MODE_CONNECTION, "recv websocket event ON_START_RECONNECT");
            DevStatUtil
                    .statWebSocketConnectStatus(EventType.ON_START_RECONNECT);
            setConnectionState(ConnectionState.RECONNECTING);
        });
        webSocket.addEventListener(EventType.ON_RECONNECTED, (socket, param) -> {
            QGLog.debug(MODE_CONNECTION, "recv websocket event ON_RECONNECTED");
            DevStatUtil
                    .statWebSocketConnectStatus(EventType.ON_RECONNECTED);
            onReconnectSuccess();
        });
        // A failed reconnect is only logged and counted, and the state stays RECONNECTING.
        webSocket.addEventListener(EventType.ON_RECONNECTED_FAIL, (socket, param) -> {
            QGLog.debug(MODE_CONNECTION, "recv websocket event ON_RECONNECTED_FAIL");
            DevStatUtil
                    .statWebSocketConnectStatus(EventType.ON_RECONNECTED_FAIL);
        });
    }

    private void onForceOffline(ForceOfflineRsp forceOfflineRsp) {
        // The event is posted before the socket is closed with code 4001 and any battle is shut
        // down.
        EventBusUtil.post(new ForceOffLineEvent(forceOfflineRsp));
        closeWithCode(4001);
        closeEngineBattle();
    }

    private void onSecurityMessage(ConnectSecurityMsg connectSecurityMsg) {
        QGLog.debug(MODE_CONNECTION, "connectSecurityMsg:" + connectSecurityMsg);
        // A null message skips the URL update but still reaches the login step.
        if (connectSecurityMsg != null) {
            getProtocolClient().setUrl(connectSecurityMsg.getMsg());
        }
        // The state set at connect or reconnect picks login or relogin, and in any other state the
        // message only updates the URL.
        if (getConnectionState() ==
                ConnectionState.CONNECTED_WAITING_SECURITYMSG) {
            loginWhenConnected();
            App.getApp().getServiceRegistry().onConnected();
        } else if (getConnectionState() ==
                ConnectionState.RECONNECTED_WAITING_SECURITYMSG) {
            reloginWhenReconnected();
            App.getApp().getServiceRegistry().onReconnected();
        }
    }

    private void onReconnectSuccess() {
        QGLog.debug(MODE_CONNECTION, "ConnectionManager.onReconnectSuccess success");
        setConnectionState(ConnectionState.RECONNECTED_WAITING_SECURITYMSG);
        registerSecurityMsgHandler();
    }

    private void reloginWhenReconnected() {
        setConnectionState(ConnectionState.RELOGINING);
        loginService.setSubtitleCallback(errorCode -> {
            QGLog.debug(MODE_CONNECTION, "reloginWhenConnected resp: errorCode= " + errorCode);
            // On success the state becomes LOGINED and the heartbeat restarts. If a game-server
            // session exists, the game server is relogged too, and only result 5 is logged as a
            // success there.
            if (ResponseKey.SUCCESS.code().equals(errorCode)) {
                QGLog.debug(MODE_CONNECTION, "ConnectionManager.onReconnectSuccess 重新登录大厅成功");
                setConnectionState(ConnectionState.LOGINED);
                startHeartBeat();
                if (gameStateManager.hasGameServerSession()) {
                    gameStateManager.reloginGameServer(intResponseKey -> {
                        if (intResponseKey == 5) {
                            QGLog.debug(MODE_CONNECTION, "ConnectionManager.onReconnectSuccess 重新登录游戏服成功");
                        } else {
                            QGLog.debug(MODE_CONNECTION, "ConnectionManager.onReconnectFail 重新登录游戏服失败");
                        }
                    });
                }
                ServiceLocatorHolder.get(MessageBusinessApi.class).onLoginSuccess();
            } else {
                QGLog.debug(MODE_CONNECTION, "ConnectionManager.onReconnectFail 重新登录大厅失败");
                // Token-invalid and illegal-user errors go to UserService and leave the state at
                // RELOGINING, while any other error sets LOGIN_ERROR and stops the heartbeat.
                if (!ResponseKey.FAIL_TOKEN_INVALID.code().equals(errorCode) && !
                    ResponseKey.FAIL_USER_ILLEGAL.code().equals(errorCode)) {
                    setConnectionState(ConnectionState.LOGIN_ERROR);
                    stopHeartBeat();
                } else {
                    ServiceLocatorHolder.get(UserService.class).handleTokenInvalid();
                }
            }
        });
    }

    /**
     * While the app is in the background, heartbeats are sent only while the engine battle activity
     * is on top. isEngineBattleTop returns false on any lookup error, so that case skips them too.
     * In the foreground, only a closed socket stops the send.
     */
    private void sendHeartBeat() {
        if (App.getApp().getAppDelegate().isBackground()) {
            if(!isEngineBattleTop()){
                QGLog.debug(MODE_CONNECTION, "app is in background, skip send heart beat");
                return;
            }
        }
        if (webSocket.isClosed()) {
            return;
        }
        HeartBeat heartBeat = new HeartBeat();
        // The timestamp is the current epoch time in milliseconds.
        heartBeat.setTimeStamp(new Date().getTime());
        sender.sendMessage(HEARTBEAT, heartBeat);
        QGLog.debug(MODE_CONNECTION, " send heart beat.......");
    }

    private void registerSecurityMsgHandler() {
        // The ConnectSecurityMsg delivered through NetClient goes to onSecurityMessage, which
        // continues the login flow.
        NetClient.websocketRequestSimple(97, null, 98,
                ConnectSecurityMsg.class, connectSecurityMsg ->
                        onSecurityMessage(connectSecurityMsg));
    }

    private void setConnectionState(ConnectionState newState) {
        QGLog.logFormatted(MODE_CONNECTION, "setConnectionState: %s", newState);
        connectionState = newState;
        EventBusUtil.post(new ConnectionStateEvent(newState));
    }

    private void startHeartBeat() {
        // Any running timer is disposed first, so login and relogin in this class never leave two
        // heartbeat loops running.
        if (reconnectTimer != null) {
            reconnectTimer.dispose();
        }
        // The first beat comes after 5 s and then every 10 s, at 5, 15, 25 s and so on, on the io
        // scheduler.
        reconnectTimer = io.reactivex.Observable.interval(5L, 10L, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.io())
                .subscribe(aLong -> sendHeartBeat());
    }

    private void stopHeartBeat() {
        if (reconnectTimer != null) {
            reconnectTimer.dispose();
            reconnectTimer = null;
        }
    }

    private void closeWithCode(int code) {
        QGLog.debug(MODE_CONNECTION, "close() code=" + code);
        // The close code is handed to the socket's setTimeout, and the state turns DISCONNECT
        // right after.
        webSocket.setTimeout(code);
        setConnectionState(ConnectionState.DISCONNECT);
    }

    private void loginWhenConnected() {
        setConnectionState(ConnectionState.LOGINING);
        loginService.setTitleCallback(errorCode -> {
            QGLog.debug(MODE_CONNECTION, "loginWhenConnected resp: errorCode= " + errorCode);
            if (ResponseKey.SUCCESS.code().equals(errorCode)) {
                setConnectionState(ConnectionState.LOGINED);
                startHeartBeat();
                ServiceLocatorHolder.get(MessageBusinessApi.class).onLoginSuccess();
            } else {
                // Token-invalid and illegal-user errors are handed to UserService and leave the
                // state at LOGINING, while other errors set LOGIN_ERROR and stop the heartbeat.
                if (!ResponseKey.FAIL_TOKEN_INVALID.code().equals(errorCode) && !
                    ResponseKey.FAIL_USER_ILLEGAL.code().equals(errorCode)) {
                    setConnectionState(ConnectionState.LOGIN_ERROR);
                    stopHeartBeat();
                } else {
                    ServiceLocatorHolder.get(UserService.class).handleTokenInvalid();
                }
            }
        });
    }

    public void closeEngineBattle() {
        // Any exception, including one from the service lookup, is logged and swallowed, so the
        // force-offline path still finishes.
        try {
            EngineBattleService engineBattle = ServiceLocator.getService(EngineBattleService.class);
            engineBattle.closeBattle();
        } catch (Exception e) {
            QGLog.error(MODE_CONNECTION, "on ForceOffline Close EngineBattle e =" + e.toString());
        }
    }

    @Override
    public void notifyBattleDisconnected() {
        // The callback is read once into a local, so the null check and the call use the same
        // value.
        TaskCallbacks connectionListener = battleCallback;
        if (connectionListener != null) {
            connectionListener.onDisconnected();
            QGLog.debug("QGBattle", "XGameConnection recv websocket event onDisconnected");
        }
    }

    @Override
    public TaskCallbacks getBattleCallback() {
        return battleCallback;
    }

    @Override
    public MessageCodec getMessageCodec() {
        return connectionListener;
    }

    @Override
    public void notifyBattleReconnected() {
        TaskCallbacks connectionListener = battleCallback;
        if (connectionListener != null) {
            connectionListener.onReconnectSuccess();
            QGLog.debug("QGBattle", "XGameConnection connectSecurityMsg onReconnectSuccess");
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void reconnect() {
        QGLog.debug(MODE_CONNECTION, "websocket reconnect");
        webSocket.close();
    }

    @Override
    public void connect(String url, boolean isSsl) {
        QGLog.logFormatted(MODE_CONNECTION, "websocket connectUrl :%s, isSSL: %s ", url, isSsl);
        // If building the SSL factory fails, the error is logged and the connection still
        // proceeds.
        if (isSsl) {
            try {
                ClientSslContextFactory sslContextFactory = new ClientSslContextFactory();
                sslContextFactory.init(App.getApp());
                SSLSocketFactory factory = sslContextFactory.getSslContext().getSocketFactory();
                webSocket.setSocketFactory(factory);
            } catch (Exception e) {
                e.printStackTrace();
                QGLog.error(MODE_CONNECTION, "connectUrl: " + e.getMessage());
            }
        } else {
            webSocket.setSocketFactory(null);
        }
        webSocket.sendText(url);
    }

    @Override
    public void close() {
        // The 4002 call runs on StatTaskExecutor while DISCONNECT is posted at once, so listeners
        // can see DISCONNECT before the socket call runs.
        StatTaskExecutor.execute(() -> {
            webSocket.setTimeout(4002);
        });
        setConnectionState(ConnectionState.DISCONNECT);
    }

    @Override
    public ConnectionState getConnectionState() {
        return connectionState;
    }

    @Override
    public ProtocolClient getProtocolClient() {
        return sender;
    }

    @Override
    public void setBattleCallback(TaskCallbacks connectionListener) {
        battleCallback = connectionListener;
    }

    @Override
    public void notifyBattleConnected() {
        TaskCallbacks connectionListener = battleCallback;
        if (connectionListener != null) {
            connectionListener.onConnectSuccess();
            QGLog.debug("QGBattle", "XGameConnection connectSecurityMsg onConnectSuccess");
        }
    }

    @Override
    public void dispatchMessage(int msgId, Object data, String trace) {
        // Messages that arrive while no listener is set are dropped.
        if (messageListener != null) {
            messageListener.onResult(msgId, data, trace);
        }
    }

    @Override
    public void sendMessage(int msgId, Object data) {
        NetClient.websocketSend(msgId, data);
    }

    @Override
    public void setMessageListener(ConnectionMessageListener messageListenerParam) {
        messageListener = messageListenerParam;
    }

    @Override
    public void registerResponse(int msgId, String className, String trace) {
        try {
            // An unknown class name throws here, and then the error is logged and nothing is
            // subscribed.
            Class<?> cls = Class.forName(className);
            NetClient.subscribe(msgId, cls, resultData -> {
                // The service is looked up on each response rather than once, and msgId and trace
                // are captured from this registration.
                EngineBattleService engineBattle = ServiceLocator.getService(EngineBattleService.class);
                engineBattle.onWebsocketResponse(msgId, resultData, trace);
            });
        } catch (Exception e) {
            QGLog.error("QGBattle", " websocket rsp : msgid =" + msgId + " exception = " + e.toString());
        }
    }

    @Override
    public void init(Context context) {
        // Both services are fetched before initWebSocket, so the login paths triggered by socket
        // events can use them.
        gameStateManager = ServiceLocatorHolder.get(GameDataService.class);
        loginService = ServiceLocatorHolder.get(StringCallbackHandler.class);
        setConnectionState(ConnectionState.DISCONNECT);
        // Registers onAppPauseEvent with the event bus.
        EventBusUtil.registerSafely(this);
        initWebSocket();
        // Runs after initWebSocket, which calls NetClient.init.
        registerForceOfflineHandler();
    }

    @Subscribe
    public void onAppPauseEvent(BooleanFlagEvent event) {
        // Reconnecting on this event happens only in test mode.
        if (!App.getApp().isTestMode()) {
            return;
        }
        // A false flag with a platform login reconnects only when the state is DISCONNECT, not
        // while connecting or logging in.
        if (!event.getFlag() && UserAccountManager.isPlatformLoggedIn()) {
            if (connectionState == ConnectionState.DISCONNECT) {
                webSocket.connect();
            }
        }
    }

    public boolean isEngineBattleTop(){
        boolean isTop = false;
        try {
            EngineBattleService engineBattle = ServiceLocator.getService(EngineBattleService.class);
            isTop  = engineBattle.isActivityTop();
        } catch (Exception e) {
            QGLog.debug(MODE_CONNECTION, "isEngineBattleActivityTop e =" + e.toString());
        }
        return isTop;
    }
}
