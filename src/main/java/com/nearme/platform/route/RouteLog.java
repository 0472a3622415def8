/*
 * Registers and dispatches routes over a tree rooted at this node. registerJump adds one authority
 * node per key as a child of the root. registerMethod puts method nodes under per-domain nodes
 * that are kept only in a map. invokeRouteJump and containJumpRoute share findJump, which tries
 * the authority keyed by the URI host and then the default authority. invokeRouteMethod copies the
 * domain nodes under the object lock and searches them one by one. Registration and lookup may run
 * on different threads, so the maps are read and written under this object's lock.
 */
package com.nearme.platform.route;

import com.fenrenia.oaps.BaseParams;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.nearme.IComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * The route manager (the platform component "routeManager") and the route log. Jumps are
 * registered per URI authority ("qg" for oaps://qg/...); a jump URI goes to the register of its
 * authority, or to the registers given without one when its authority has none. Methods are
 * registered per domain under a path and called as "path/method".
 */
public class RouteLog extends BaseRouter implements IComponent, IRouteManager {
    private static final String TAG = "Route";
    /**
     * Only gates the debug log of a missed jump lookup; errors are logged regardless of it.
     */
    public static boolean debugEnabled = false;

    /**
     * Keyed by the routePath given to registerJump but looked up by URI host, so a register is
     * reached through it only when that key equals the host, e.g. "qg".
     */
    private final Map<String, JumpAuthority> authorities = new HashMap<>();
    /**
     * Never appended to this node, so it has no parent here and is reached only as the fallback in
     * findJump.
     */
    private final JumpAuthority defaultAuthority = new JumpAuthority("*", null);
    /**
     * Maps a domain number to its node, which domain() creates on first use.
     */
    private final Map<Integer, BaseRouter> domains = new HashMap<>();

    public RouteLog() {
        // With an empty root name, getAbsolutePath leaves the root out: the authority "qg" reports
        // "qg", not "/qg".
        super("");
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getComponentName() {
        return "routeManager";
    }

    @Override
    public void initial(Context context) {
    }

    @Deprecated
    @Override
    public void registerJump(IJumpRegister register) {
        // Registers given this way are consulted only when the host's own authority, if any,
        // yields no JumpRouter.
        defaultAuthority.addRegister(register);
    }

    @Override
    public synchronized void registerJump(String routePath, IJumpRegister register) {
        // Check and create run under one lock, so two registrations of the same key share one
        // authority node.
        JumpAuthority authority = authorities.get(routePath);
        if (authority == null) {
            authority = new JumpAuthority(routePath, null);
            authorities.put(routePath, authority);
            append(authority);
        }
        authority.addRegister(register);
    }

    private synchronized BaseRouter domain(int domain) {
        BaseRouter node = domains.get(domain);
        if (node == null) {
            node = new ClassRouter(String.valueOf(domain), null);
            domains.put(domain, node);
        }
        return node;
    }

    @Override
    public void registerMethod(int domain, String methodPath, IMethodRegister register) {
        domain(domain).append(new ClassRouter(methodPath, register));
    }

    @Override
    public void registerMethod(int domain, String methodPath, Class<? extends IMethodRegister> cls) {
        try {
            // Needs an accessible no-argument constructor; any failure is logged and the method is
            // left unregistered, without rethrowing.
            registerMethod(domain, methodPath, cls.newInstance());
        } catch (Exception e) {
            logError("registerMethod " + methodPath + " failed: " + e);
        }
    }

    private synchronized JumpRouter findJump(String routePath) {
        // A null or empty path finds nothing, so invokeRouteJump answers 404 and containJumpRoute
        // answers false.
        if (TextUtils.isEmpty(routePath)) {
            return null;
        }
        String host = Uri.parse(routePath).getHost();
        JumpAuthority authority = host != null ? authorities.get(host) : null;
        // The whole URI string from index 0 is handed to the authority, not just its path.
        IRoute route = authority != null ? authority.findInChildren(routePath, 0) : null;
        // Falls back when there is no authority for the host, or when its result is null or not a
        // JumpRouter.
        if (!(route instanceof JumpRouter)) {
            route = defaultAuthority.findInChildren(routePath, 0);
        }
        return route instanceof JumpRouter ? (JumpRouter) route : null;
    }

    @Override
    public RouteResponse invokeRouteJump(Context context, String routePath, Map<String, Object> param,
                                         RouteCallbackWrapper callbackWrapper) {
        JumpRouter router = findJump(routePath);
        if (router == null) {
            if (debugEnabled) {
                logDebug("no jump route for " + routePath);
            }
            return new RouteResponse(RouteResponse.STATUS_NOT_FOUND);
        }
        // Caller parameters are used as given, even when empty; the URI is parsed for parameters
        // only when they are null.
        return router.invoke(context, param != null ? param : paramsOf(routePath), callbackWrapper);
    }

    /**
     * The parameters of a jump URI: its query values, and its scheme, host and path under the OAPS
     * keys ("oaps://qg/game?pkgName=a" gives path "/game" and pkgName "a").
     */
    private static Map<String, Object> paramsOf(String routePath) {
        HashMap<String, Object> params = new HashMap<>();
        Uri uri = Uri.parse(routePath);
        // Opaque URIs such as "mailto:a" have no query to read, and getQueryParameterNames would
        // throw on them; their scheme is still recorded below.
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                // A repeated name keeps only its first value, already decoded.
                params.put(name, uri.getQueryParameter(name));
            }
        }
        // The OAPS fields are written into the same map, after the query values.
        BaseParams.wrap(params).setScheme(uri.getScheme()).setHost(uri.getHost()).setPath(uri.getPath());
        return params;
    }

    @Override
    public boolean containJumpRoute(String routePath) {
        return findJump(routePath) != null;
    }

    /**
     * routePath is "methodPath/methodName"; every domain is searched.
     */
    @Override
    public RouteResponse invokeRouteMethod(String routePath, Object methodTarget, Object[] methodParams,
                                           RouteCallbackWrapper callbackWrapper) {
        if (!TextUtils.isEmpty(routePath)) {
            BaseRouter[] nodes;
            synchronized (this) {
                // The copy lets each find run without holding this lock; domains added during the
                // search are not seen.
                nodes = domains.values().toArray(new BaseRouter[0]);
            }
            // HashMap order is unspecified, so when two domains hold the same path, which one
            // answers is not fixed.
            for (BaseRouter node : nodes) {
                IRoute route = node.find(routePath, 0);
                // A domain whose result is not a MethodRouter is skipped and the next one tried.
                if (route instanceof MethodRouter) {
                    return ((MethodRouter) route).invoke(methodTarget, methodParams, callbackWrapper);
                }
            }
        }
        // Reached for a null or empty path, or when no domain yields a MethodRouter.
        return new RouteResponse(RouteResponse.STATUS_NOT_FOUND);
    }
}
