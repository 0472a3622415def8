/*
 * Contract for registering jump and method routes and invoking them by path, each invocation
 * returning a RouteResponse.
 */
package com.nearme.platform.route;

import app.core.KeepAnnotation;

import android.content.Context;

import java.util.Map;

/**
 * 路由的管理，路由的注册，路由的执行，路由的查询功能.
 */
@KeepAnnotation
public interface IRouteManager {

    /**
     * These ints are the domain argument of both registerMethod overloads.
     */
    public static final int DOMAIN_CDO = 0; // common domain, default domain
    public static final int DOMAIN_MK = 1; // Market private domain
    public static final int DOMAIN_GC = 2; // Game Center private domain

    @Deprecated
    void registerJump(IJumpRegister method);

    void registerJump(String routePath, IJumpRegister register);

    /**
     * One overload takes a register instance, the other its class.
     */
    void registerMethod(int domain, String methodPath, IMethodRegister register);

    void registerMethod(int domain, String methodPath, Class<? extends IMethodRegister> cls);

    RouteResponse invokeRouteJump(Context context, String routePath, Map<String, Object> param, RouteCallbackWrapper callbackWrapper);

    boolean containJumpRoute(String routePath);

    RouteResponse invokeRouteMethod(String routePath, Object methodTarget, Object[] methodParams, RouteCallbackWrapper callbackWrapper);
}
