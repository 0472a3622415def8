/*
 * Callback contract with one method for an added EventPayload and one for a removed one.
 */
package app.core;

public interface FrameListener {

    void onAdded(EventPayload payloadx);

    void onRemoved(EventPayload payloadx);

}
