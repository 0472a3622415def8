/*
 * Manages one WebSocket link, wiring a protocol proxy (sender) and a parser (receiver) to the
 * socket and tracking a connection state. init() builds the socket and codec, then registers the
 * handler for security messages. Socket events move the state. After a connect or reconnect the
 * manager requests the security message and sets CONNECTED only when the reply arrives, then
 * notifies the TaskCallbacks listener. The first secured connect also starts a 10-second heartbeat
 * timer that sends only while the state is CONNECTED and the app is in the foreground.
 */
package app.core;

import android.content.Context;

import com.heytap.game.instant.battle.proto.GameMsgIdDef;
import com.heytap.game.instant.battle.proto.login.HeartBeat;
import com.heytap.game.instant.platform.proto.MsgIdDef;
import com.heytap.game.instant.platform.proto.security.ConnectSecurityMsg;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.websocket.core.ClientEvent;
import com.nearme.play.net.websocket.core.ClientFactory;
import com.nearme.play.net.websocket.core.ClientListener;
import com.nearme.play.net.websocket.core.MessageCodec;
import com.nearme.play.net.websocket.core.ProtocolClient;
import com.nearme.play.net.websocket.core.RawMessageListener;
import com.nearme.play.net.websocket.core.WebSocketClient;
import com.nearme.play.net.websocket.encrypt.WSEncryptUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class PlatformConnectionManager implements ConnectManager {
    private ProtocolClient messageSender;
    private String logTag = "connectionManager";
    private MessageCodec eventHandler;
    private WebSocketClient webSocket;
    private TaskCallbacks listener;
    /**
     * Non-null only after the first secured connect; startHeartBeat replaces it rather than adding
     * a second one.
     */
    private Timer heartBeatTimer;  //webSocket心跳定时器

    /**
     * Written by socket callbacks and the security handler, and also read from the heartbeat timer
     * thread.
     */
    private ConnectionState connectionState;


    @Override
    public ProtocolClient getSender() {
        return messageSender;
    }

    @Override
    public MessageCodec getReceiver() {
        return eventHandler;
    }

    @Override
    public void setPlatformCallback(ConnectionMessageListener miniGameCallback) {

    }

    @Override
    public void connect(String url) {
        // Passes the url straight to webSocket.sendText, so init must have run first.
        QGLog.debug(logTag, "websocket 连接 " + url);
        webSocket.sendText(url);
    }

    @Override
    public void init(Context context, TaskCallbacks listener, boolean isNewNetwork) {
        // Order matters: listener is stored before the socket exists so event callbacks can reach
        // it, and initSocket must run before getReceiver and getSender, which return null until
        // then. Frames with id 98 are decoded as ConnectSecurityMsg and passed to
        // handleSecurityMsg.
        this.listener = listener;

        initSocket(context, isNewNetwork);
        setConnectionState(ConnectionState.NOT_CONNECT);

        getReceiver().registerType(98, ConnectSecurityMsg.class);
        getSender().registerListener(98, new RawMessageListener() {
            @Override
            public void onRawMessage(int code, byte[] msg) {
                ConnectSecurityMsg m = (ConnectSecurityMsg) getReceiver().decode(code, msg);
                handleSecurityMsg(m);
            }
        });
    }

    @Override
    public void sendWebsocketMsg(Context context, int cmd, Object data) {

    }

    @Override
    public void registerWebsocketRspReceiver(Context context, int cmd, Class clazz, String className) {
    }

    @Override
    public void bind(Context context) {

    }


    private void initSocket(Context context, boolean isNewNetwork) {
        QGLog.debug(logTag, "initSocket ==> isSSL:" + isNewNetwork);
        // The app state monitor is installed as the network checker before the client is created.
        ClientFactory.setNetworkChecker(AppStateMonitor.getInstance());
        webSocket = ClientFactory.getClient(context, ClientFactory.ClientType.WEBSOCKET, isNewNetwork);
        messageSender = new WsProtoProxy();
        eventHandler = new WebsocketParser();
        // The proxy sends through the socket and decodes with the parser; both links are set
        // before any event listener is added.
        messageSender.setHandler(webSocket);
        messageSender.setCodec(eventHandler);

        //订阅心跳消息
        ArrayList<Integer> subsribedIds = new ArrayList<>();
        // Subscribes id 99, the same id sendHeartBeat sends under.
        subsribedIds.add(99);
        messageSender.setSubscribedIds(subsribedIds);

        // State transitions: start connect goes to CONNECTING; connected and reconnected go to
        // waiting for the security reply; start reconnect goes to RECONNECTING; disconnect, error
        // and failed reconnect go to NOT_CONNECT. Of these, only a disconnect is reported to the
        // listener.
        webSocket.addEventListener(ClientEvent.EventType.ON_START_CONNECT, new ClientListener() {
            @Override
            public void onEvent(WebSocketClient observable, Object args) {
                setConnectionState(ConnectionState.CONNECTING);
            }
        });
        webSocket.addEventListener(ClientEvent.EventType.ON_CONNECTED, new ClientListener() {
            @Override
            public void onEvent(WebSocketClient observable, Object args) {
                onConnectSuccess();
            }
        });
        webSocket.addEventListener(ClientEvent.EventType.ON_DISCONNECTED, new ClientListener() {
            @Override
            public void onEvent(WebSocketClient observable, Object args) {
                setConnectionState(ConnectionState.NOT_CONNECT);
                listener.onDisconnected();
            }
        });
        webSocket.addEventListener(ClientEvent.EventType.ON_ERROR, new ClientListener() {
            @Override
            public void onEvent(WebSocketClient observable, Object args) {
                setConnectionState(ConnectionState.NOT_CONNECT);
            }
        });
        webSocket.addEventListener(ClientEvent.EventType.ON_RECEIVE_DATA, new ClientListener() {
            @Override
            public void onEvent(WebSocketClient observable, Object args) {
                // Incoming frames arrive as byte arrays and are handed to the proxy's sendBytes.
                messageSender.sendBytes((byte[]) args);
            }
        });
        webSocket.addEventListener(ClientEvent.EventType.ON_START_RECONNECT, new ClientListener() {
            @Override
            public void onEvent(WebSocketClient observable, Object args) {
                setConnectionState(ConnectionState.RECONNECTING);
            }
        });
        webSocket.addEventListener(ClientEvent.EventType.ON_RECONNECTED, new ClientListener() {
            @Override
            public void onEvent(WebSocketClient observable, Object args) {
                onReconnectSuccess();
            }
        });
        webSocket.addEventListener(ClientEvent.EventType.ON_RECONNECTED_FAIL, new ClientListener() {
            @Override
            public void onEvent(WebSocketClient observable, Object args) {
                setConnectionState(ConnectionState.NOT_CONNECT);
            }
        });

        //注册消息号和消息名的对应表
        try {
            // Builds an id-to-name table from every public field of the two id classes. Game ids
            // go in second, so a value defined in both keeps the game name. Any failure, such as a
            // field that is not an int, skips setCodeMap entirely.
            HashMap<Integer, String> ids = new HashMap<Integer, String>();

            Field[] hostFields = MsgIdDef.class.getFields();
            Object msgObject = MsgIdDef.class.newInstance();
            for (Field f : hostFields) {
                ids.put(f.getInt(msgObject), f.getName());
            }

            Field[] gameFields = GameMsgIdDef.class.getFields();
            Object gameObject = GameMsgIdDef.class.newInstance();
            for (Field f : gameFields) {
                ids.put(f.getInt(gameObject), f.getName());
            }

            messageSender.setCodeMap(ids);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void onConnectSuccess() {
        QGLog.debug(logTag, "ConnectionManager.onReconnectSuccess 连接成功");
        // Ends in a waiting state; only handleSecurityMsg sets CONNECTED, once the security reply
        // arrives.
        setConnectionState(ConnectionState.CONNECTED_WAITING_SECURITYMSG);
        requestSecurity();//连接成功后申请安全服消息
    }


    private void handleSecurityMsg(ConnectSecurityMsg connectSecurityMsg) {
        QGLog.debug(logTag, "connectSecurityMsg:" + connectSecurityMsg);

        // A null message still completes the handshake below; it only skips the environment and
        // URL update. An env of 2 or 3 switches the encryption helper to its test setting, and the
        // msg text becomes the sender's URL.
        if (connectSecurityMsg != null) {
            boolean isTestHost = (connectSecurityMsg.getEnv() == 2)
                    || (connectSecurityMsg.getEnv() == 3);
            QGLog.debug(logTag, "isTestHost:" + isTestHost);
            WSEncryptUtil.setTestEnv(isTestHost);
            getSender().setUrl(connectSecurityMsg.getMsg());
        }

        // 收到安全服消息后才算连接成功
        if (getConnectionState() == ConnectionState.CONNECTED_WAITING_SECURITYMSG) {
            onSecurityConnected();
        } else if (getConnectionState() == ConnectionState.RECONNECTED_WAITING_SECURITYMSG) {
            onSecurityReconnected();
        }
    }

    private void stopHeartBeat() {
        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
            heartBeatTimer = null;
        }
    }

    private void onSecurityConnected() {
        setConnectionState(ConnectionState.CONNECTED);
        listener.onConnectSuccess();
        // Only the first-connect path starts the heartbeat.
        startHeartBeat();
    }

    private void onSecurityReconnected() {
        setConnectionState(ConnectionState.CONNECTED);
        // No new timer is started here; a timer from an earlier connect keeps running and resumes
        // sending once the state is CONNECTED again.
        listener.onReconnectSuccess();
    }

    private void onReconnectSuccess() {
        QGLog.debug(logTag, "ConnectionManager.onReconnectSuccess 重连成功");
        setConnectionState(ConnectionState.RECONNECTED_WAITING_SECURITYMSG);
        requestSecurity();//重连成功后申请安全服消息
    }

    private void sendHeartBeat() {
        // Runs on the Timer thread and sends nothing while the app is in the background or the
        // state is anything other than CONNECTED, e.g. during RECONNECTING.
        if (AppStateMonitor.getInstance().isInBackground()) {
            QGLog.debug(logTag, "app is in background, skip send heart beat");
            return;
        }
        if (connectionState != ConnectionState.CONNECTED) {
            return;
        }

        HeartBeat heartBeat = new HeartBeat();
        // Timestamp in epoch milliseconds.
        heartBeat.setTimeStamp(new Date().getTime());
        QGLog.debug(logTag, "send heart beat");
        messageSender.sendMessage(99, heartBeat);
    }

    private void requestSecurity() {
        // Requests the security message; the reply is decoded by the id 98 listener registered in
        // init.
        getSender().sendMessage(97, null);
    }

    private void setConnectionState(ConnectionState connectionState) {
        QGLog.logFormat(logTag, "setConnectionState: %s", connectionState);
        this.connectionState = connectionState;
    }

    private void startHeartBeat() {
        // Cancels any previous timer first so only one heartbeat runs; the first beat goes out
        // immediately, then one every 10 000 ms.
        stopHeartBeat();
        heartBeatTimer = new Timer();
        TimerTask heartBeatTask = new TimerTask() {
            @Override
            public void run() {
                sendHeartBeat();
            }
        };
        heartBeatTimer.schedule(heartBeatTask, 0, 10 * 1000);
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

}
