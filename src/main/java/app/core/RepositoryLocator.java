/*
 * Static access point for services: initialize wraps a lookup in a ServiceRegistry, and getService
 * throws NullPointerException until initialize has run. A later initialize call replaces the
 * registry.
 */
package app.core;

public final class RepositoryLocator {

    private static ServiceRegistry serviceLocator;

    public static <T> T getService(Class<T> serviceClass) {
        if (serviceLocator == null) {
            throw new NullPointerException("serviceLocator");
        }

        return serviceLocator.getService(serviceClass);
    }

    public static void initialize(ServiceLookup lookup) {
        serviceLocator = new ServiceRegistry(lookup);
    }
}
