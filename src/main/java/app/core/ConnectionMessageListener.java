/*
 * Callback that ConnectManager and ConnectionHandler hand results to: a code, an object and a
 * source.
 */
package app.core;

public interface ConnectionMessageListener {
    void onResult(int code, Object result, String source);
}
