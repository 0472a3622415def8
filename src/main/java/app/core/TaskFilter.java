/*
 * Contract for filters that accept or reject a RouteRequest, each identified by its getKey string.
 */
package app.core;

public interface TaskFilter {

    boolean accept(RouteRequest routeRequest);

    String getKey();
}
