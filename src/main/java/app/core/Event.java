package app.core;

import android.content.Context;

import com.nearme.play.net.websocket.core.MessageCodec;
import com.nearme.play.net.websocket.core.ProtocolClient;

/**
 * The lobby connection as the request modules see it: its protocol client and codec, and the other
 * registered modules. Each module gets it through EventReceiver.receive.
 */
public interface Event extends BaseView {

    void init(Context context);

    void release();

    ProtocolClient getProtocolClient();

    MessageCodec getMessageCodec();

    <T> T getModule(Class<T> type);

    default ProtocolClient getClient() {
        return getProtocolClient();
    }
}
