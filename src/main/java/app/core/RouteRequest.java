package app.core;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * One call to a component through the router: which component and action, the caller's context,
 * the parameters by name, and the id the call's result is dispatched under.
 */
public class RouteRequest {

    private static final String TAG = "RouteRequest";

    private static volatile boolean remoteCCEnabled;

    private final String componentName;
    private final String action;
    private final Context context;
    private final Map<String, Object> params;
    private final String callId;

    public RouteRequest(String componentName, String action, Context context, Map<String, Object> params, String callId) {
        this.componentName = componentName;
        this.action = action;
        this.context = context;
        this.params = params != null ? params : new HashMap<String, Object>();
        this.callId = callId;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getAction() {
        return action;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Object getParam(String key) {
        return params.get(key);
    }

    public String getCallId() {
        return callId;
    }

    /** Whether components of other processes may be called. */
    public static boolean isRemoteCCEnabled() {
        return remoteCCEnabled;
    }

    public static void enableRemoteCC(boolean enabled) {
        remoteCCEnabled = enabled;
    }

    /** Logs a line about the call with the given id. */
    public static void log(String callId, String message) {
        Log.d(TAG, "(" + callId + ") " + message);
    }
}
