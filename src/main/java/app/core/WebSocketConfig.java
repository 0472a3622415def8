package app.core;

import com.nearme.play.net.websocket.core.MessageCodec;
import com.nearme.play.net.websocket.core.ProtocolClient;

/**
 * What NetClient's websocket engine works with: the client that sends and routes messages by id,
 * and the codec that knows each id's class.
 */
public class WebSocketConfig {

    private final ProtocolClient protocolClient;
    private final MessageCodec codec;

    private WebSocketConfig(Builder builder) {
        this.protocolClient = builder.protocolClient;
        this.codec = builder.codec;
    }

    public ProtocolClient getProtocolClient() {
        return protocolClient;
    }

    public MessageCodec getCodec() {
        return codec;
    }

    public static class Builder {
        private final ProtocolClient protocolClient;
        private final MessageCodec codec;

        public Builder(ProtocolClient protocolClient, MessageCodec codec) {
            this.protocolClient = protocolClient;
            this.codec = codec;
        }

        public WebSocketConfig build() {
            return new WebSocketConfig(this);
        }
    }
}
