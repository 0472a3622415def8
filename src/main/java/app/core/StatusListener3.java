/*
 * Callback contract for start, stop and text-message notifications.
 */
package app.core;

public interface StatusListener3 {
    void onStart();

    void onStop();

    void onMessage(String s);
}
