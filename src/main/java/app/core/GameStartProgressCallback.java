/*
 * Callback receiving a result string and an integer code.
 */
package app.core;

public interface GameStartProgressCallback {
    void onResult(String result, int code);
}
