/*
 * Contract for a WebSocket protocol variant: copying itself, checking handshakes and protocols,
 * handling frames, pongs and continuation frames, resetting, and naming itself.
 */
package app.core;

import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.Framedata;

public interface WebSocketDraft {
    WebSocketDraft copy();
    boolean acceptsHandshake(String value);
    boolean acceptsProtocol(String value);
    /**
     * Reports frames that break the protocol by throwing InvalidDataException.
     */
    void processFrame(Framedata frame) throws InvalidDataException;
    void reset();
    void processPong(Framedata frame) throws InvalidDataException;
    String getProtocolName();
    void processContinuous(Framedata frame);
    String toString();

    String getHandshakeRequest();
}
