package com.nearme.platform.route;

import app.core.KeepAnnotation;

import android.content.Context;

import java.util.Map;

/**
 * 用于代表一条路由对应具体跳转实现.
 */
@KeepAnnotation
public interface IJumpImplementor {

    /**
     * 处理跳转请求.
     * @param context 当前请求所处的context
     * @param uri	请求准确的uri
     * @param routeParam 请求携带的参数，如果未携带参数，则为null.
     * @param callbackWrapper callback包装器.
     * 如果需要响应结果，实现开发者需要在合适地方调用callbackWrapper.onRouteExecuteComplete(RouteResponse response), 
     * RouteResponse中的statusCode参见RouteResponse中的常量，如果需要携带结果数据，则实现对应的构造方法.
     */
    Object handleJump(Context context, String uri, Map<String, Object> routeParam, RouteCallbackWrapper callbackWrapper) throws RouteException;
}
