/*
 * Returns one lazily created, cached instance for each supported service interface. Each instance
 * is built with the Context passed on the first request for that type. Later calls reuse the
 * stored object and ignore their Context.
 */
package app.core;

import android.content.Context;

public class ServiceFactory {

    /**
     * One static slot per service type holds its instance once created, and it lasts for the life
     * of the process.
     */
    private static Marker firstService;
    private static TvApiBridgeHost secondService;
    private static TvContextHost thirdService;
    private static LoggerBootstrap fourthService;
    private static TvApiHost fifthService;
    private static TvStorageHost sixthService;
    private static TvApiInitHook seventhService;
    private static InitMarker eighthService;

    public static <T> T getService(Class<T> clazz, Context ctx) {
        T service = null;
        // TvServiceMarker is recognized but yields null, and so does any class not listed below.
        if (clazz == TvServiceMarker.class) {
            service = null;
        } else if (clazz == Marker.class) {
            if (firstService == null) {
                // Marker is served by a TvApiHolder, and each branch below pairs one interface
                // with its own implementation in the same way.
                firstService = new TvApiHolder(ctx);
            }
            // The unchecked cast holds because each branch stores an instance of the requested
            // type.
            service = (T) firstService;
        } else if (clazz == TvApiBridgeHost.class) {
            if (secondService == null) {
                secondService = new TvApiBridge(ctx);
            }
            service = (T) secondService;
        } else if (clazz == TvContextHost.class) {
            if (thirdService == null) {
                thirdService = new TvContextHolder(ctx);
            }
            service = (T) thirdService;
        } else if (clazz == LoggerBootstrap.class) {
            if (fourthService == null) {
                fourthService = new ContextHolder(ctx);
            }
            service = (T) fourthService;
        } else if (clazz == TvApiHost.class) {
            if (fifthService == null) {
                fifthService = new TvApiClient(ctx);
            }
            service = (T) fifthService;
        } else if (clazz == TvStorageHost.class) {
            if (sixthService == null) {
                sixthService = new TvStorageHolder(ctx);
            }
            service = (T) sixthService;
        } else if (clazz == TvApiInitHook.class) {
            if (seventhService == null) {
                seventhService = new TvApiInitializer(ctx);
            }
            service = (T) seventhService;
        } else if (clazz == InitMarker.class) {
            if (eighthService == null) {
                eighthService = new TvApiHolder2(ctx);
            }
            service = (T) eighthService;
        }
        return service;
    }
}
