/*
 * Adapts java.net.URLConnection to the HttpConnection interface. The constructor opens the
 * connection, through a proxy and with timeouts when ConnectionOptions supplies them. Headers and
 * method are set next, execute connects, and the response accessors and release read from the same
 * connection. HTTP-only calls fall back when the URL yields a non-HTTP connection:
 * setRequestMethod returns false and getResponseCode returns 0. ConnectionFactory builds one
 * connection per URL with shared options.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class UrlHttpConnection implements HttpConnection, HttpConnection.ResponseConnection {

    protected URLConnection connection;

    /**
     * Null options, or null fields inside them, keep the URLConnection defaults; openConnection
     * does not contact the server yet.
     */
    public UrlHttpConnection(URL url, ConnectionOptions options) throws IOException {
        if (options != null && options.proxy != null) {
            connection = url.openConnection(options.proxy);
        } else {
            connection = url.openConnection();
        }
        if (options != null) {
            if (options.readTimeout != null) {
                connection.setReadTimeout(options.readTimeout);
            }
            if (options.connectTimeout != null) {
                connection.setConnectTimeout(options.connectTimeout);
            }
        }
    }

    /**
     * A malformed url throws MalformedURLException, a subclass of IOException.
     */
    public UrlHttpConnection(String url, ConnectionOptions options) throws IOException {
        this(new URL(url), options);
    }

    @Override
    public void addHeader(String name, String value) {
        // Request properties can only be added before the connection is made, so call this before
        // execute or getInputStream.
        connection.addRequestProperty(name, value);
    }

    @Override
    public String getResponseHeaderField(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        // Returns false without error when the scheme gives a non-HTTP connection, so the caller
        // can tell the method was not applied.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method);
            return true;
        }
        return false;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Connects implicitly if execute was not called.
        return connection.getInputStream();
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return connection.getRequestProperties();
    }

    @Override
    public ResponseConnection execute() throws IOException {
        // Returns this same object as the response view, so request and response share one
        // connection.
        connection.connect();
        return this;
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return connection.getHeaderFields();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (connection instanceof HttpURLConnection) {
            return ((HttpURLConnection) connection).getResponseCode();
        } else {
            // 0 signals that no HTTP status is available.
            return 0;
        }
    }

    @Override
    public void release() {
        // Closes the response stream. For HttpURLConnection, getInputStream itself throws on error
        // statuses, and the error stream is closed instead.
        try {
            connection.getInputStream().close();
        } catch (IOException ignored) {
            if (connection instanceof HttpURLConnection) {
                InputStream errorStream = ((HttpURLConnection) connection).getErrorStream();
                if (errorStream != null) {
                    try {
                        errorStream.close();
                    } catch (IOException alsoIgnored) {
                    }
                }
            }
        }
    }

    /**
     * Every field may be null, and null leaves the matching setting at URLConnection's default.
     */
    public static class ConnectionOptions {
        private Proxy proxy;
        private Integer readTimeout;
        private Integer connectTimeout;
    }

    public static class ConnectionFactory implements HttpConnection.ConnectionFactory {
        private final ConnectionOptions options;

        /**
         * No options: a direct connection with default timeouts.
         */
        public ConnectionFactory() {
            this(null);
        }

        public ConnectionFactory(ConnectionOptions options) {
            this.options = options;
        }

        @Override
        public HttpConnection create(String url) throws IOException {
            return new UrlHttpConnection(url, options);
        }
    }
}
