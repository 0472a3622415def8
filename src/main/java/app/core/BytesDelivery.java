/*
 * Runnable that CallbackWrapper posts to the main thread to hand a successful response's bytes to
 * the wrapped delegate; with a null delegate the bytes are dropped.
 */
package app.core;

class BytesDelivery implements Runnable {
    final CallbackWrapper wrapper;
    final byte[] bytes;

    BytesDelivery(CallbackWrapper wrapper, byte[] bytes) {
        this.wrapper = wrapper;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        ProtoResponseDecoder callback = wrapper.delegate;
        if (callback != null) {
            callback.onSuccess(bytes);
        }
    }
}
