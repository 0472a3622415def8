package app.core;

/**
 * Hands the answer's bytes to onResult as they came.
 */
public abstract class ByteArrayResponseHandler extends TypedProperty<byte[]> {

    @Override
    public void onBytesReceived(byte[] bytes) {
        value = bytes;
        onResult(value);
    }
}
