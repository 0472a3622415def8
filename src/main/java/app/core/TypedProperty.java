package app.core;

import java.io.IOException;

/**
 * The callback of a network request, which also decodes its answer. type stays null until setType
 * is called. value is set only by subclasses.
 *
 * <p>The engine hands the body to parse (the request's thread), which passes it on through
 * onSuccess, onBytesReceived and onSuccessWithBytes; errors go through onError to onFailure. A
 * subclass overrides the step it decodes at and reports the decoded answer through onResult.
 */
public abstract class TypedProperty<T> implements ProtoResponseDecoder {
    private Class type;
    protected T value;

    public Class getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    public void setType(Class propertyType) {
        this.type = propertyType;
    }

    /**
     * Empty label by default. Subclasses may override it.
     */
    public String getLabel() {
        return "";
    }

    /** The body of a successful answer, as the engine read it. */
    public void parse(byte[] data) throws IOException {
        onSuccess(data);
    }

    /** The decoded answer, once there is one. */
    public T getResult() {
        return getValue();
    }

    /** The class the answer is decoded into. */
    public Class getResultClass() {
        return getType();
    }

    @Override
    public void onSuccess(byte[] bytes) {
        onBytesReceived(bytes);
    }

    public void onBytesReceived(byte[] bytes) {
        onSuccessWithBytes(bytes);
    }

    public void onSuccessWithBytes(byte[] bytes) {
    }

    public void onResult(T result) {
    }

    @Override
    public void onError(ResponseError error) {
        onFailure(error);
    }

    public void onFailure(ResponseError error) {
    }
}
