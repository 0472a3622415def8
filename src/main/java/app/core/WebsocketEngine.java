package app.core;

import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.constant.NetProtocolType;
import com.nearme.play.net.websocket.core.MessageCodec;
import com.nearme.play.net.websocket.core.ProtocolClient;
import com.nearme.play.net.websocket.core.RawMessageListener;

/**
 * NetClient's websocket engine: sends messages by id through the protocol client and hands the
 * bytes of each message received under a subscribed id to its callback, which decodes them. One
 * callback per id; a later subscription replaces the earlier one.
 */
public class WebsocketEngine extends BaseNetworkRequestor<WebsocketRequest> {

    private final ProtocolClient protocolClient;
    private final MessageCodec codec;

    public WebsocketEngine(WebSocketConfig config) {
        super(NetProtocolType.Websocket);
        this.protocolClient = config.getProtocolClient();
        this.codec = config.getCodec();
    }

    @Override
    protected <T2> void doRequest(WebsocketRequest request, TypedProperty<T2> callback) {
        // The answer's listener is in place before the message goes out.
        if (request.getResponseCode() != -1 && callback != null) {
            registerCallback(request.getResponseCode(), request.getDtoType(), callback);
        }
        protocolClient.sendMessage(request.getRequestCode(), request.getMessage());
    }

    public <T> void registerCallback(final int responseCode, Class dtoType, final TypedProperty<T> callback) {
        if (dtoType != null && codec != null) {
            codec.registerType(responseCode, dtoType);
        }
        protocolClient.registerListener(responseCode, new RawMessageListener() {
            @Override
            public void onRawMessage(int msgId, byte[] rawMessage) {
                if (callback == null) {
                    return;
                }
                if (rawMessage == null) {
                    ResponseError error = new ResponseError();
                    error.message = "WebsocketEngine : empty message " + msgId;
                    callback.onError(error);
                } else {
                    callback.onSuccess(rawMessage);
                }
            }
        });
        QGLog.debug("QGNetworkClient", "websocket subscribe " + responseCode);
    }

    /** Stops delivering the messages received under the id. */
    public void cancel(int id) {
        protocolClient.unregisterListener(id);
    }
}
