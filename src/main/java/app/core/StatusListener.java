/*
 * Callback pair, each receiving a numeric code and a result string.
 */
package app.core;

public interface StatusListener {
    void onMessage(int what, String result);
    void onStatus(int status, String result);
}
