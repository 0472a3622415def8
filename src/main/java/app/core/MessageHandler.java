/*
 * Callback that receives a route request together with its interceptor result.
 */
package app.core;

public interface MessageHandler {
    void handle(RouteRequest request, InterceptorResult result);
}
