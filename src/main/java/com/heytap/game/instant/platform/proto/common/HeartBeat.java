package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * Message 99 on the lobby websocket: the client's heartbeat with its send time.
 */
public class HeartBeat {
    @Tag(1)
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        return "HeartBeat{timeStamp=" + timeStamp + "}";
    }
}
