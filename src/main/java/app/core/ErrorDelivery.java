/*
 * Runnable that CallbackWrapper posts to the main thread to hand a response error to the wrapped
 * delegate; with a null delegate the error is dropped.
 */
package app.core;

class ErrorDelivery implements Runnable {
    final CallbackWrapper wrapper;
    final ResponseError error;

    ErrorDelivery(CallbackWrapper wrapper, ResponseError error) {
        this.wrapper = wrapper;
        this.error = error;
    }

    @Override
    public void run() {
        ProtoResponseDecoder callback = wrapper.delegate;
        if (callback != null) {
            callback.onError(error);
        }
    }
}
