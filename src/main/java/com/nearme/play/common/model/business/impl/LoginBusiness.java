/*
 * Builds a registry of network modules keyed by interface class, and drives the lobby websocket
 * login and relogin through the registered LoginListener. init must run first: it fetches the
 * ConnectionHandler and registers every module, handing each one this object through receive so it
 * can reach the protocol client, the codec and the other modules via getModule. setTitleCallback
 * and setSubtitleCallback store a result consumer and start a login or relogin, and the private
 * handlers later pass a result code to that consumer through CallbackDispatcher. A successful
 * login also refreshes the user, the friend list and the SelectionView through the service
 * locator.
 */
package com.nearme.play.common.model.business.impl;

import app.core.ApolloConfigCallback;
import app.core.ApolloConfigModule;
import app.core.BattleRequestClient;
import app.core.CallbackDispatcher;
import app.core.CallbackRegistry;
import app.core.ChatRoomCallback;
import app.core.ChatRoomModule;
import app.core.ConnectionHandler;
import app.core.EventReceiver;
import app.core.EventSource;
import app.core.IFriendListModule;
import app.core.FriendListModule;
import app.core.FriendManager;
import app.core.GameInviteApi;
import app.core.GameInvitationModule;
import app.core.GameSummaryModule;
import app.core.ImSender;
import app.core.LoginListener;
import app.core.LoginModule;
import app.core.IMarkerModule;
import app.core.MarkerModule;
import app.core.MatchController;
import app.core.MatchModule;
import app.core.MessageModule;
import app.core.RankApi;
import app.core.RankModule;
import app.core.RecentPlayQueryApi;
import app.core.RecentPlayQueryModule;
import app.core.ScrollMarker;
import app.core.ScrollMarkerImpl;
import app.core.SelectionView;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;
import app.core.UserListCallback;
import app.core.UserListModule;
import app.core.UserService;
import app.core.ValueConsumer;

import android.content.Context;

import com.heytap.game.instant.platform.proto.common.CommonCode;
import com.heytap.game.instant.platform.proto.response.LoginPlatRsp;
import com.heytap.instant.game.web.proto.login.ResponseKey;
import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.websocket.core.MessageCodec;
import com.nearme.play.net.websocket.core.ProtocolClient;

import java.util.HashMap;
import java.util.Map;

public class LoginBusiness implements StringCallbackHandler {
    /**
     * Set only by init; getProtocolClient and getMessageCodec delegate to it, so they depend on
     * init having run.
     */
    private ConnectionHandler connectionHandler;
    /**
     * Keyed by the interface class given to registerModule, not the implementation class, so
     * getModule must be asked for that same interface.
     */
    private final Map<Class, Object> modules = new HashMap<>();
    /**
     * Replaced on every setTitleCallback call, so only the most recent caller receives the login
     * result.
     */
    private ValueConsumer<String> loginCallback;
    /**
     * Replaced on every setSubtitleCallback call, so only the most recent caller receives the
     * relogin result.
     */
    private ValueConsumer<String> reconnectCallback;

    private void onLoginPlatformCallback( LoginPlatRsp loginResponsePlatformRes) {
        QGLog.debug("qg_db_encode_migrate", "onLoginPlatformCallback");
        QGLog.debug("app_user", "onLoginPlatformCallback 成功登录到大厅");
        try {
            // Success sends the ResponseKey.SUCCESS code to the stored consumer; failure forwards
            // the error code from the response instead.
            if (loginResponsePlatformRes.getResult()) {
                CallbackDispatcher.dispatch(
                        this.loginCallback, ResponseKey.SUCCESS.code());
                // These refreshes run only after the login callback has been dispatched.
                ServiceLocatorHolder.get(UserService.class).refreshUser();
                ServiceLocatorHolder.get(FriendManager.class).loadFriends();
                ServiceLocatorHolder.get(SelectionView.class).clearSelection();
            }else {
                CallbackDispatcher.dispatch(
                        this.loginCallback, loginResponsePlatformRes.getErrCode());
            }
            // Cleared on both branches; an exception earlier in the block skips this line and is
            // only printed.
            App.getApp().networkReady = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onReconnectCallback(Boolean success, String reason, String status) {
        // The Boolean is unboxed here, so callers must pass a non-null value.
        if (success) {
            QGLog.debug("app_user", "重连成功，重置用户登录状态");
            if (status != null) {
                QGLog.debug("app_user", "重连后用户状态 %s:", status);
                // When the player was preparing or matching, the MatchModule is asked for the
                // match result before the reconnect callback fires.
                if (status.equals(CommonCode.PLAYER_STATUS_PREPAREING.getCode())
                        || status.equals(CommonCode.PLAYER_STATUS_MATCHING.getCode())) {
                    QGLog.debug("app_user", "处于准备/匹配中，拉取匹配结果");
                    getModule(MatchModule.class).requestMatchResult();
                }
            }
            CallbackDispatcher.dispatch(
                    this.reconnectCallback, ResponseKey.SUCCESS.code());
        }else {
            // On failure the consumer receives the reason string rather than a result code.
            CallbackDispatcher.dispatch(
                    this.reconnectCallback, reason);
        }
        // Cleared whatever the outcome; no try block here, so an exception from a callback
        // propagates to the caller.
        App.getApp().networkReady = false;
    }

    /**
     * Nothing in the signature ties module to type, so the cast in getModule is unchecked.
     * Registering the same type twice replaces the earlier module.
     */
    private <TType, TImp extends EventReceiver> void registerModule(Class<TType> type, TImp module) {
        this.modules.put(type, module);
        module.receive(this);
    }

    /**
     * Creates fresh instances on each call. A second init replaces every entry with new modules.
     */
    private void registerModules() {
        this.registerModule(GameInviteApi.class, new GameInvitationModule());
        this.registerModule(GameSummaryModule.class, new BattleRequestClient());
        this.registerModule(LoginListener.class, new LoginModule());
        this.registerModule(MatchModule.class, new MatchController());
        this.registerModule(ImSender.class, new MessageModule());
        this.registerModule(IMarkerModule.class, new MarkerModule());
        this.registerModule(ApolloConfigCallback.class, new ApolloConfigModule());
        this.registerModule(RecentPlayQueryApi.class, new RecentPlayQueryModule());
        this.registerModule(UserListCallback.class, new UserListModule());
        this.registerModule(ChatRoomCallback.class, new ChatRoomModule());
        this.registerModule(ScrollMarker.class, new ScrollMarkerImpl());
        this.registerModule(EventSource.class, new CallbackRegistry());
        this.registerModule(IFriendListModule.class, new FriendListModule());
        this.registerModule(RankApi.class, new RankModule());
    }

    @Override
    public void setTitleCallback(ValueConsumer<String> callback) {
        QGLog.debug("app_user", "开始登录大厅Websocket...");
        this.loginCallback = callback;
        LoginListener module = getModule(LoginListener.class);
        // The lambda routes the platform response to onLoginPlatformCallback, which reads
        // loginCallback set just above.
        module.websocketLogin((res) -> this.onLoginPlatformCallback(res));
    }

    @Override
    public void setSubtitleCallback(ValueConsumer<String> reconnectCallback) {
        QGLog.debug("app_user", "开始重连登录大厅Websocket...");
        this.reconnectCallback = reconnectCallback;
        LoginListener module = getModule(LoginListener.class);
        // The three reply values go to onReconnectCallback, which reads reconnectCallback set just
        // above.
        module.websocketRelogin((result, reason, status) -> this.onReconnectCallback(result, reason, status));
    }

    @Override
    public ProtocolClient getProtocolClient() {
        return connectionHandler.getProtocolClient();
    }

    @Override
    public MessageCodec getMessageCodec() {
        return connectionHandler.getMessageCodec();
    }

    @Override
    public <T> T getModule(Class<T> type) {
        // Returns null for any type not registered, including every type before init.
        if (modules.containsKey(type)) {
            return (T) modules.get(type);
        }
        return null;
    }

    @Override
    public void init(Context context) {
        connectionHandler = ServiceLocatorHolder.get(ConnectionHandler.class);
        // The connection handler is fetched before modules are registered, so it is already set
        // when receive(this) hands them this object.
        registerModules();
    }

    /**
     * Does nothing: registered modules and stored callbacks stay in place.
     */
    @Override
    public void reset() {

    }

    @Override
    public void release() {

    }
}
