package app.core;

/**
 * The name some callers use for NetworkUtils: whether a network is available or connected.
 */
public final class NetworkUtil2 extends NetworkUtils {

    private NetworkUtil2() {
    }
}
