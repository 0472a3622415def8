package app.core;

import android.content.Context;

import com.nearme.play.net.websocket.core.MessageCodec;
import com.nearme.play.net.websocket.core.ProtocolClient;

/**
 * The game side's line to the platform's websocket connection: the battle engine sends game
 * messages through it, registers the response messages it wants back, and hears of connection
 * events and platform results.
 */
public interface ConnectManager {

    /** Binds the calling game process to the platform connection. */
    void bind(Context context);

    /** Sets up the connection; connection events go to listener. */
    void init(Context context, TaskCallbacks listener, boolean isSsl);

    /** Connects to the given socket address. */
    void connect(String url);

    /** Where decoded platform results go. */
    void setPlatformCallback(ConnectionMessageListener callback);

    /** Sends a message with the given id to the platform. */
    void sendWebsocketMsg(Context context, int msgId, Object data);

    /** Asks for messages with the given id, decoded as receiverCls, to be passed back. */
    void registerWebsocketRspReceiver(Context context, int msgId, Class receiverCls, String ticket);

    ProtocolClient getSender();

    MessageCodec getReceiver();
}
