package com.nearme.platform.route;

import app.core.KeepAnnotation;

/**
 * 用于代表一条路由对应具体方法调用.
 */
@KeepAnnotation
public interface IMethodImplementor {

	/**
	 * 执行路由对应的方法.
	 * @param router MethodRouter对象.
	 * @param methodTarget 方法依赖的对象
	 * @param routeParam 请求携带的参数，如果未携带参数，则为null.
	 * @param callbackWrapper callback包装器.
	 * 如果需要响应结果，实现开发者需要在合适地方调用callbackWrapper.onRouteExecuteComplete(RouteResponse response), 
	 * RouteResponse中的statusCode参见RouteResponse中的常量，如果需要携带结果数据，则实现对应的构造方法.
	 */
	Object callMethod(MethodRouter router, Object methodTarget, Object[] routeParam, RouteCallbackWrapper callbackWrapper) throws RouteException;
}
