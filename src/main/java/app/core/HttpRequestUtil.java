package app.core;

/**
 * The name some callers use for NetClient's static API (HTTP GET/POST, websocket send, request and
 * subscribe); everything is NetClient's.
 */
public final class HttpRequestUtil extends NetClient {

    private HttpRequestUtil() {
    }
}
