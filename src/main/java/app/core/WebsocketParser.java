/*
 * Decodes websocket payloads with protostuff into the class registered for each message type;
 * registering a type again replaces its class, and an unregistered type decodes to null.
 */
package app.core;

import android.util.SparseArray;

import com.nearme.play.net.websocket.core.MessageCodec;

public class WebsocketParser implements MessageCodec {

    private final SparseArray<Class<?>> types = new SparseArray<>();

    @Override
    public void registerType(int type, Class<?> dtoType) {
        types.put(type, dtoType);
    }

    @Override
    public <T> T decode(int type, byte[] data) {
        Class<?> clazz = types.get(type);
        if (clazz != null) {
            return (T) ProtostuffUtil.deserialize(data, clazz);
        }
        return null;
    }
}
