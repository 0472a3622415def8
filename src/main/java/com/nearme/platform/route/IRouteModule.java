/*
 * Node that accepts jump implementors by route path and method implementors by method name.
 */
package com.nearme.platform.route;

import app.core.KeepAnnotation;

@KeepAnnotation
public interface IRouteModule {

	void registerJump(IJumpImplementor jump, String routePath);

	void registerMethod(IMethodImplementor methodInvoker, String methodName);


}
