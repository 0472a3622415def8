package app.core;

import com.nearme.network.internal.HttpRequestBody;

/**
 * A request entity sent as protostuff. An entity that is already bytes cannot be encoded again:
 * it has no content of its own and is sent as it is (its fallback content).
 */
public class ProtoRequestBody implements HttpRequestBody {

    private final Object entity;
    private byte[] content;

    public ProtoRequestBody(Object entity) {
        this.entity = entity;
    }

    @Override
    public synchronized byte[] getContent() {
        if (content == null && entity != null && !(entity instanceof byte[])) {
            content = EngineHolder.getInstance().serialize(entity);
        }
        return content;
    }

    /** The entity itself when it is already bytes, else null. */
    public byte[] getFallbackContent() {
        return entity instanceof byte[] ? (byte[]) entity : null;
    }

    @Override
    public String getType() {
        return "application/x2-protostuff; charset=UTF-8";
    }
}
