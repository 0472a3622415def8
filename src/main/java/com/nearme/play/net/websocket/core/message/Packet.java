/*
 * Pairs a MessageHeader with the raw body bytes it describes; both are plain references set and
 * read through accessors.
 */
package com.nearme.play.net.websocket.core.message;

public class Packet {
    private MessageHeader header;
    private byte[] body;

    public byte[] getBody() {
        return body;
    }

    public MessageHeader getHeader() {
        return header;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setHeader(MessageHeader header) {
        this.header = header;
    }
}
