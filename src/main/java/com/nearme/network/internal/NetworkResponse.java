package com.nearme.network.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

/**
 * An HTTP response as the engine hands it on: status, headers and the body, which is kept as the
 * stream the engine got until someone asks for the bytes.
 */
public class NetworkResponse {

    public int statusCode;
    public String statusMsg;
    public String protocol;
    public boolean notModified;
    public Map<String, String> headers;
    /** The body bytes, once read (or set directly). */
    public byte[] data;

    private InputStream inputStream;
    private String url;
    private long sentTimeMillis;
    private long receivedResponseAtMillis;

    public int getCode() {
        return statusCode;
    }

    public Map<String, String> headers() {
        return headers;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setSentTimeMillis(long sentTimeMillis) {
        this.sentTimeMillis = sentTimeMillis;
    }

    public void setReceivedResponseAtMillis(long receivedResponseAtMillis) {
        this.receivedResponseAtMillis = receivedResponseAtMillis;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Takes the body as a stream, to be read later; drops bytes read before. */
    public void updateInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        this.data = null;
    }

    /** Takes the body as bytes; drops any unread stream. */
    public void updateBytes(byte[] bytes) {
        this.data = bytes;
        this.inputStream = null;
    }

    /**
     * The body stream: the engine's stream while the bytes are unread, else a stream over the
     * bytes; null without a body.
     */
    public InputStream getInputStrem() {
        if (inputStream != null) {
            return inputStream;
        }
        return data == null ? null : new ByteArrayInputStream(data);
    }

    /**
     * The body bytes. The first call reads the engine's stream to its end and closes it.
     */
    public byte[] getData() {
        if (data == null && inputStream != null) {
            InputStream in = inputStream;
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                data = out.toByteArray();
                inputStream = null;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return data;
    }

    /** Releases the body stream if it is still open. */
    public void close() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            inputStream = null;
        }
    }
}
