/*
 * Maps interface classes extending BaseView to implementation classes and builds an object on each
 * lookup. Subclasses fill the map through register, and getService then creates the mapped class
 * by reflection through its no-argument constructor, so every call returns a new object.
 */
package app.core;

import com.nearme.play.log.QGLog;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class BaseBusinessFactory implements ServiceLookup{
    /**
     * LinkedHashMap keeps registration order, which getAllBusinessTypeClass exposes; registering a
     * key again replaces its target but keeps its first position.
     */
    private final LinkedHashMap<Class<? extends BaseView>,Class> registry = new LinkedHashMap<Class<? extends BaseView>,Class>();

    @Override
    public <T> T getService(Class<T> serviceClass)
    {
        // Unregistered classes and failed instantiation both yield null, and failures are also
        // logged, so callers must check for null.
        if(registry.containsKey(serviceClass))
        {
            try {
                return (T) registry.get(serviceClass).newInstance();
            } catch (InstantiationException e) {
                QGLog.error("APP_PLAY", "[BusinessFactory.get]" + e.getMessage());
                return null;
            } catch (IllegalAccessException e) {
                QGLog.error("APP_PLAY", "[BusinessFactory.get]" + e.getMessage());
                return null;
            }
        }
        return null;
    }

    public Set<Class<? extends BaseView>> getAllBusinessTypeClass(){return registry.keySet();}


    protected <FromT extends BaseView,ToT extends FromT> void register(Class<FromT> classFrom,Class<ToT> classTo)
    {
            registry.put(classFrom,classTo);
    }
}
