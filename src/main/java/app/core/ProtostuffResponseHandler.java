/*
 * Turns a received byte response into a typed result. The bytes are deserialized with
 * ProtostuffUtil into the class from getType, stored in the inherited value field, and passed to
 * onResult. Any exception along the way becomes a ResponseError passed to onError.
 */
package app.core;

import com.nearme.play.log.QGLog;

public abstract class ProtostuffResponseHandler<T> extends TypedProperty<T> {

    private static final String TAG = "ProtostuffResponsor";

    public abstract void onResult(T t);

    @Override
    public void onBytesReceived(byte[] bytes) {
        // onResult runs inside this try, so an exception thrown by the subclass callback is also
        // reported through onError.
        try {
            Class<T> tClass = getType();

            QGLog.debug("QGNetworkClient", TAG + " rsp entity genericType : " + tClass);
            value = ProtostuffUtil.deserialize(bytes, tClass);

            QGLog.debug("QGNetworkClient", TAG + " rsp entity: " + value);
            onResult(value);
        } catch (Exception e) {
            ResponseError error = new ResponseError();
            error.message = TAG + " : " + e.getMessage();
            onError(error);

            e.printStackTrace();
            QGLog.error("QGNetworkClient", TAG + " onSuccessWithBytes fail ,reason:" + e.getMessage());
        }
    }

    @Override
    public String getLabel() {
        return "application/x2-protostuff; charset=UTF-8";
    }
}
