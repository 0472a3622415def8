/*
 * Package-private test of a string against a RouteRequest, returning a boxed Boolean.
 */
package app.core;

interface Matcher {
    Boolean matches(String str, RouteRequest routeRequest);
}
