package app.core;

import com.nearme.ComponentManager;
import com.nearme.common.util.AppContextHolder;
import com.nearme.event.IEventBus;
import com.nearme.event.IEventObserver;
import com.nearme.network.INetRequestEngine;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.request.IRequest;
import com.nearme.scheduler.ISchedulers;
import com.nearme.transaction.ITagable;
import com.nearme.transaction.ITransactionManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Reaches the platform services registered with ComponentManager: the network request engine
 * ("netengine"), the state event bus ("event"), the transaction manager ("transaction") and the
 * schedulers ("scheduler"); the instance runs requests and passes state events on.
 */
public final class ServiceComponents {

    private static final ServiceComponents INSTANCE = new ServiceComponents();

    private ServiceComponents() {
    }

    public static ServiceComponents getInstance() {
        return INSTANCE;
    }

    private static Object component(String name) {
        return ComponentManager.getInstance(AppContextHolder.getAppContext()).getServiceComponent(name);
    }

    public static INetRequestEngine getRequestEngine() {
        return (INetRequestEngine) component("netengine");
    }

    public static INetRequestEngine getNetEngine() {
        return getRequestEngine();
    }

    public static IEventBus getStateManager() {
        return (IEventBus) component("event");
    }

    public static ITransactionManager getTransactionManager() {
        return (ITransactionManager) component("transaction");
    }

    public static ISchedulers getSchedulers() {
        return (ISchedulers) component("scheduler");
    }

    /**
     * Runs the request on the calling thread and returns the decoded response; the headers go out
     * with it.
     */
    public <T> T request(ITagable tagable, IRequest request, Map<String, String> headers) throws BaseDALException {
        HashMap<String, String> requestHeaders = headers == null ? null : new HashMap<>(headers);
        return getRequestEngine().request(tagable, request, requestHeaders);
    }

    public void registerStateObserver(IEventObserver observer, int state) {
        getStateManager().registerStateObserver(observer, state);
    }

    public void unregisterStateObserver(IEventObserver observer, int state) {
        getStateManager().unregisterStateObserver(observer, state);
    }

    public void broadcastState(int state) {
        getStateManager().broadcastState(state);
    }
}
