package app.core;

/**
 * The name some callers use for NetHeaderUtil: the locale, platform code and user agent sent with
 * requests, and the filling of the websocket login and reconnect requests.
 */
public final class LoginRequestHelper extends NetHeaderUtil {

    private LoginRequestHelper() {
    }
}
