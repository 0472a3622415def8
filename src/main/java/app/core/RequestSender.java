package app.core;

import com.nearme.play.net.websocket.core.MessageCodec;
import com.nearme.play.net.websocket.core.ProtocolClient;

import io.reactivex.Observable;

/**
 * Request/reply over the lobby connection: sends a request under one code and gives the first
 * reply that arrives under the reply code as a one-item stream. The reply code's listener is
 * replaced on each call, so one request per reply code should be in flight at a time.
 */
public final class RequestSender {

    private RequestSender() {
    }

    public static <T> Observable<T> sendRequest(Event connection, int requestCode, Object request,
                                                int replyCode, Class<T> replyType) {
        return Observable.create(emitter -> {
            ProtocolClient client = connection.getProtocolClient();
            MessageCodec codec = connection.getMessageCodec();
            codec.registerType(replyCode, replyType);
            client.registerListener(replyCode, (code, body) -> {
                if (emitter.isDisposed()) {
                    return;
                }
                try {
                    T reply = codec.decode(code, body);
                    emitter.onNext(reply);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            });
            client.sendMessage(requestCode, request);
        });
    }
}
