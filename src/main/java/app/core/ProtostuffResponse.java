/*
 * Deserializes a protostuff response body into a new instance of the response type and passes it
 * to onEntity. The result is also stored in value. Any exception along the way becomes a
 * ResponseError passed to onFailure.
 */
package app.core;

import com.nearme.play.log.QGLog;

import io.protostuff.runtime.RuntimeEnv;

import java.lang.reflect.Field;

public abstract class ProtostuffResponse<T> extends TypedProperty<T> {
    //parse protostuff from http network response
    @Override
    public void onSuccessWithBytes(byte[] bytes) {
        try {
            Class<T> genericType = getType();
            QGLog.debug("QGNetworkClient", "ProtostuffResponsor rsp entity genericType : " + genericType);
            ProtostuffSerializer serializer = new ProtostuffSerializer();
            // turn off RuntimeEnv.MORPH_NON_FINAL_POJOS through reflection before deserializing
            try {
                Field field = RuntimeEnv.class.getField("MORPH_NON_FINAL_POJOS");
                field.setAccessible(true);
                field.set(null, Boolean.FALSE);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            // The response type needs an accessible no-argument constructor. Otherwise the
            // exception goes down the failure path.
            T rspEntity = genericType.newInstance();
            serializer.deserialize(bytes, genericType, rspEntity);
            value = rspEntity;
            QGLog.debug("QGNetworkClient", "ProtostuffResponsor rsp entity: " + value);
            // onEntity runs inside the try, so an exception thrown by the subclass handler is also
            // reported through onFailure.
            onEntity(value);
        } catch (Exception e) {
            ResponseError error = new ResponseError();
            error.message = "ProtostuffResponsor2 : " + e.getMessage();
            onFailure(error);
            e.printStackTrace();
            QGLog.error("QGNetworkClient", "ProtostuffResponsor onSuccessWithBytes fail ,reason:" + e.getMessage());
        }
    }


    @Override
    public String getLabel() {
        // Content type label for protostuff bodies.
        return "application/x2-protostuff; charset=UTF-8";
    }

    public abstract void onEntity(T entity);
}
