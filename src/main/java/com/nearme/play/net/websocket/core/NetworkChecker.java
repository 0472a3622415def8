package com.nearme.play.net.websocket.core;

/**
 * Lets the client query network state without depending on Android directly.
 */
public interface NetworkChecker {
    boolean isMetered();

    /**
     * Return whether the current network is available.
     */
    boolean isNetworkAvailable();
}
