/*
 * Adapts OkHttp to the HttpConnection interface. Headers and the method collect in a
 * Request.Builder, and execute() builds the request, runs the call synchronously and keeps the
 * response. The response getters need execute() first: some throw IOException, others return null.
 * release() closes the response. The nested factory builds one OkHttpClient on its first create()
 * and hands it to every connection it makes.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpConnection implements HttpConnection, HttpConnection.ResponseConnection {

    final OkHttpClient client;
    private final Request.Builder requestBuilder;
    /**
     * Set only by execute(), so it is null until then and again after release().
     */
    private Request request;

    Response response;

    OkHttpConnection(final OkHttpClient client, final String url) {
        this(client, new Request.Builder().url(url));
    }

    OkHttpConnection(final OkHttpClient client, final Request.Builder requestBuilder) {
        this.client = client;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void addHeader(final String name, final String value) {
        requestBuilder.addHeader(name, value);
    }

    @Override
    public String getResponseHeaderField(final String name) {
        if (response == null) return null;
        return response.header(name);
    }

    @Override
    public boolean setRequestMethod(final String method) throws ProtocolException {
        requestBuilder.method(method, null);
        return true;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (response == null) throw new IOException("Please invoke execute first!");
        final ResponseBody body = response.body();
        if (body == null) throw new IOException("no body found on response!");
        return body.byteStream();
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        // After execute() this reports the headers of the request actually sent. Before that, a
        // request is built from the builder just to read its headers.
        if (request != null) {
            return request.headers().toMultimap();
        }

        return requestBuilder.build().headers().toMultimap();
    }

    @Override
    public HttpConnection.ResponseConnection execute() throws IOException {
        request = requestBuilder.build();
        response = client.newCall(request).execute();
        return this;
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return response == null ? null : response.headers().toMultimap();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (response == null) throw new IOException("Please invoke execute first!");
        return response.code();
    }

    @Override
    public void release() {
        request = null;
        // Closing the response releases its body and connection, so streams from getInputStream()
        // can no longer be read.
        if (response != null) {
            response.close();
        }
        response = null;
    }

    public static class OkHttpConnectionFactory implements HttpConnection.ConnectionFactory {

        /**
         * Volatile, so a thread that passes the unsynchronized null check sees a fully built
         * client.
         */
        private volatile OkHttpClient client;
        private OkHttpClient.Builder clientBuilder;

        @Override
        public HttpConnection create(final String urlString) throws IOException {
            if (client == null) {
                // The lock is the class object, so every factory instance shares it even though
                // each keeps its own client.
                synchronized (OkHttpConnectionFactory.class) {
                    if (client == null) {
                        // Without a configured builder, a default OkHttpClient is used.
                        client = clientBuilder != null ? clientBuilder.build() : new OkHttpClient();
                        // Once the client exists, changes made through getClientBuilder() or
                        // setClientBuilder() no longer affect it.
                        clientBuilder = null;
                    }
                }
            }
            return new OkHttpConnection(client, urlString);
        }

        public OkHttpClient.Builder getClientBuilder() {
            if (clientBuilder == null) {
                clientBuilder = new OkHttpClient.Builder();
            }
            return clientBuilder;
        }

        public OkHttpConnectionFactory setClientBuilder(final OkHttpClient.Builder clientBuilder) {
            this.clientBuilder = clientBuilder;
            return this;
        }
    }
}
