/*
 * Wraps another request body and gzip-compresses its bytes, keeping the wrapped body's media type.
 * The compressed bytes are made once, on the first getContent call, and then reused.
 */
package com.nearme.network.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * Sends another body gzip-compressed (the engine adds "Content-Encoding: gzip"); the media type
 * stays that of the body.
 */
public class GzipRequestBody implements HttpRequestBody {

    private final HttpRequestBody body;
    /**
     * Null until getContent compresses; synchronized access keeps two threads from compressing at
     * once.
     */
    private byte[] compressed;

    public GzipRequestBody(HttpRequestBody body) {
        this.body = body;
    }

    @Override
    public synchronized byte[] getContent() {
        if (compressed == null) {
            byte[] content = body.getContent();
            // Nothing is cached here, so a body that has no content yet is asked again on the next
            // call.
            if (content == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(content);
            } catch (IOException e) {
                // Turns the checked IOException into an unchecked one, because getContent declares
                // none.
                throw new IllegalStateException(e);
            }
            compressed = out.toByteArray();
        }
        return compressed;
    }

    @Override
    public String getType() {
        return body.getType();
    }
}
