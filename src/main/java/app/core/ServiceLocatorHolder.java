/*
 * init must run before get, and get throws NullPointerException otherwise. A later init call
 * replaces the registry.
 */
package app.core;

public final class ServiceLocatorHolder {
    private static ServiceRegistry serviceLocator;

    public static <T> T get(Class<T> clazz) {
        if (serviceLocator != null) {
            return serviceLocator.getService(clazz);
        }
        throw new NullPointerException("serviceLocator");
    }

    public static void init(ServiceLookup serviceLookup) {
        serviceLocator = new ServiceRegistry(serviceLookup);
    }
}
