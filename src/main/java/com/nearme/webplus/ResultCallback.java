package com.nearme.webplus;

/**
 * Receives the result of a web page action handled by the native side (for example the Uri picked
 * in a file chooser); its type depends on the action.
 */
public interface ResultCallback {
    void onResult(Object data);
}
