package com.nearme.play.net.websocket.core.message;

/**
 * The encoding of a websocket message body, sent as a short in the message header.
 */
public enum MsgType {
    /** A protostuff-encoded body, as all the app's messages are. */
    PROTOBUFF(1);

    private final int type;

    MsgType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The type with the given header value; null for a value no type has. */
    public static MsgType toType(short type) {
        for (MsgType msgType : values()) {
            if (msgType.type == type) {
                return msgType;
            }
        }
        return null;
    }
}
