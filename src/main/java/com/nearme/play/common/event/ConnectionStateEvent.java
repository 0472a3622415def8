/*
 * Wraps a single ConnectionState given at construction. getConnectionState returns it unchanged,
 * and the class offers no way to replace it.
 */
package com.nearme.play.common.event;

import com.nearme.play.common.model.data.enumerate.ConnectionState;

public final class ConnectionStateEvent {
    private ConnectionState connectionState;

    public ConnectionStateEvent(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }
}
