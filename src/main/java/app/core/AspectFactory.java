/*
 * Maps a service type to a registered implementation class, and builds a fresh instance through
 * its no-argument constructor on every getService call. Subclasses fill the map with
 * registerFactory. Unregistered types return null, and so do types whose instantiation fails,
 * after the failure is logged.
 */
package app.core;

import com.nearme.play.log.QGLog;

import java.util.LinkedHashMap;

public class AspectFactory implements ServiceLookup {
    private final LinkedHashMap<Class<? extends Object>, Class> factories = new LinkedHashMap<>();

    @Override
    public <T> T getService(Class<T> serviceType) {
        if (this.factories.containsKey(serviceType)) {
            try {
                return (T) this.factories.get(serviceType).newInstance();
            } catch (InstantiationException e) {
                QGLog.error("APP_PLAY", "[BaseAspectFactory.get]" + e.getMessage());
                return null;
            } catch (IllegalAccessException e) {
                QGLog.error("APP_PLAY", "[BaseAspectFactory.get]" + e.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * The bounds force toT to be a subtype of fromT; registering the same fromT again replaces the
     * earlier class.
     */
    protected <FromT extends Object, ToT extends FromT> void registerFactory(Class<FromT> fromT, Class<ToT> toT) {
        this.factories.put(fromT, toT);
    }

}
