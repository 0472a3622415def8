package app.core;

import android.content.Context;

import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.net.websocket.core.MessageCodec;
import com.nearme.play.net.websocket.core.ProtocolClient;

/**
 * The app's websocket connection to the platform (implemented by ConnectionManager): connecting
 * and logging in, its state, sending messages, and handing battle messages and connection events
 * on to a running battle game.
 */
public interface ConnectionHandler extends BaseView {

    void init(Context context);

    void connect(String url, boolean isSsl);

    void reconnect();

    void close();

    void release();

    ConnectionState getConnectionState();

    ProtocolClient getProtocolClient();

    MessageCodec getMessageCodec();

    void sendMessage(int msgId, Object data);

    /** Subscribes to messages msgId, decoded as className, for the running battle game. */
    void registerResponse(int msgId, String className, String trace);

    /** Where messages for the battle game go. */
    void setMessageListener(ConnectionMessageListener listener);

    void dispatchMessage(int msgId, Object data, String trace);

    /** Connection events for the battle game. */
    void setBattleCallback(TaskCallbacks callback);

    TaskCallbacks getBattleCallback();

    void notifyBattleConnected();

    void notifyBattleDisconnected();

    void notifyBattleReconnected();
}
