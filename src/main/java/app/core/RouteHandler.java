package app.core;

import android.content.Context;

import java.util.Map;

/**
 * A handler of one kind of route (deep link) that RouteRegistry picks by handles(path).
 */
public interface RouteHandler {

    boolean handles(String path);

    /**
     * Handles the route and returns a result code, 0 when it was handled; the callback, when
     * given, receives the outcome.
     */
    int handle(Context context, String path, Map<String, String> extras, Map<String, String> multiExtras,
               Map<String, String> trackingData, Map<String, String> advanceConfig, String parameter,
               long version, String transparent, DeepLinkCallback callback);
}
