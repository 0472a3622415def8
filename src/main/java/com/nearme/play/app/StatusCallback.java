/*
 * Callback for reporting an error with message and code, or a named event.
 */
package com.nearme.play.app;

public interface StatusCallback {
    void reportError(String message, int code);
    void reportEvent(String event);
}
