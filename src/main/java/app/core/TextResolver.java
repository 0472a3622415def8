/*
 * Single-method contract that turns an EventPayload into a String.
 */
package app.core;

public interface TextResolver {
    String resolve(EventPayload payload);
}
