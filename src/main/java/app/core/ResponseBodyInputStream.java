package app.core;

import java.io.FilterInputStream;
import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Reads an okhttp response body; closing the stream closes the body and frees its connection.
 */
public class ResponseBodyInputStream extends FilterInputStream {

    private final ResponseBody body;

    public ResponseBodyInputStream(ResponseBody body) {
        super(body.byteStream());
        this.body = body;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            body.close();
        }
    }
}
