package app.core;

/**
 * Receives the outcome of a request: the raw body bytes of a successful answer, or the error.
 */
public interface ProtoResponseDecoder {

    void onSuccess(byte[] bytes);

    void onError(ResponseError error);
}
