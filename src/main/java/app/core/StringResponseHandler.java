package app.core;

import java.nio.charset.StandardCharsets;

/**
 * Reads the answer as UTF-8 text and hands it to onResult.
 */
public abstract class StringResponseHandler extends TypedProperty<String> {

    @Override
    public void onBytesReceived(byte[] bytes) {
        value = bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
        onResult(value);
    }
}
