package app.core;

/**
 * Result of handling or preloading a deep link: code 0 for success, other codes for the failure
 * or progress the handler reports, with an optional message.
 */
public interface DeepLinkCallback {
    void onResult(int code, String msg);
}
