/*
 * Caches one IPC proxy per service class in a shared map guarded by the class lock; get delegates
 * to ServiceLocatorHolder instead.
 */
package app.core;

import java.util.HashMap;

public class ServiceLocator {
    /**
     * Evaluated once, when the class is loaded.
     */
    public static final boolean isMainProcess = ProcessUtils.isMainProcess();
    private static HashMap<Class<?>, Object> instances = new HashMap<>();

    public synchronized static <T> T getService(Class<T> serviceClass) {
        // getService and getRemoteService share this map, so whichever runs first for a class
        // decides the proxy that both return.
        T instance = (T) instances.get(serviceClass);
        if (instance == null) {
            // A null proxy is stored but counts as missing, so creation is retried on the next
            // call.
            instance = (T) com.nearme.play.qgipc.QGIPCFacade.createProxy(serviceClass);
            instances.put(serviceClass, instance);
        }
        return instance;
    }

    public synchronized static <T> T getRemoteService(Class<T> serviceClass) {
        T instance = (T) instances.get(serviceClass);
        if (instance == null) {
            instance = (T) com.nearme.play.qgipc.QGIPCFacade.createLocalProxy(serviceClass);
            instances.put(serviceClass, instance);
        }
        return instance;
    }

    /** The app's business service registered for the type; see ServiceLocatorHolder. */
    public static <T> T get(Class<T> serviceClass) {
        return ServiceLocatorHolder.get(serviceClass);
    }
}
