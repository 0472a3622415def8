/*
 * Wraps a byte array as an HTTP request body whose content is that same array and whose type is
 * always octet-stream.
 */
package app.core;

import com.nearme.network.internal.HttpRequestBody;

public class ByteArrayRequestBody implements HttpRequestBody {

    private byte[] body;

    public ByteArrayRequestBody(byte[] body) {
        this.body = body;
    }

    @Override
    public byte[] getContent() {
        return body;
    }

    @Override
    public String getType() {
        return "application/octet-stream; charset=UTF-8";
    }
}
