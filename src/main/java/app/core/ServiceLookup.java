/*
 * Lookup that returns an instance of the service registered for the requested class.
 */
package app.core;

public interface ServiceLookup {
    <T> T getService(Class<T> serviceClass);
}
