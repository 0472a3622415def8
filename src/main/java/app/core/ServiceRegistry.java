/*
 * Maps classes to service instances and registers each service the first time it is requested.
 * getService returns the registered instance, or asks the fallback lookup for one, stores it and
 * returns it. A failed lookup is logged and yields null.
 */
package app.core;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

import com.nearme.play.log.QGLog;

public class ServiceRegistry {
    private final Map<Class, Object> services = new HashMap<>();
    private ServiceLookup fallbackFactory;

    public ServiceRegistry() {
        this(new NewInstanceServiceFactory());
    }

    public ServiceRegistry(ServiceLookup factory) {
        this.fallbackFactory = factory;
    }

    public <T> void register(Class<T> clazz, Object service) {
        com.google.common.base.Preconditions.checkNotNull(clazz);
        com.google.common.base.Preconditions.checkNotNull(service);

        // A service that is not an instance of its key class is rejected, which keeps the
        // unchecked cast in getService valid.
        if (!clazz.isInstance(service)) {
            throw new InvalidParameterException(service.getClass() + " is not an instance of " + clazz);
        }

        services.put(clazz, service);
    }

    public <T> T getService(Class<T> clazz) {
        if (services.containsKey(clazz)) {
            return (T) services.get(clazz);
        } else if (fallbackFactory != null) {
            try {
                T service = this.fallbackFactory.getService(clazz);
                // Caching here means the fallback is asked at most once per class that succeeds. A
                // null from the fallback fails register's null check, lands in the catch and
                // returns null.
                register(clazz, service);
                return service;
            } catch (Exception e) {
                QGLog.error("APP_PLAY", "[ServiceLocator.get]" + e.getMessage());
                return null;
            }
        } else {
            return null;
        }
    }

}
