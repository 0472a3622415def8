/*
 * Contract for a named handler whose handle method takes a RouteRequest and returns a boolean.
 */
package app.core;

public interface NamedCommandHandler {
    boolean handle(RouteRequest request);

    String getName();
}
