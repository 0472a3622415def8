/*
 * Leaf route node that runs one IMethodImplementor and turns its result into a RouteResponse.
 */
package com.nearme.platform.route;

import app.core.KeepAnnotation;

/**
 * 一个对应实际请求方法的路由节点.
 */
@KeepAnnotation
public class MethodRouter extends BaseRouter {

	private final IMethodImplementor implementor;

	public MethodRouter(String name, IMethodImplementor implementor) {
		super(name);
		this.implementor = implementor;
	}

	/**
	 * 调用路由对应的具体方法.
	 */
	public RouteResponse invoke(Object methodTarget, Object[] methodParams, RouteCallbackWrapper callbackWrapper) {
		try {
			if(implementor != null) {
				Object rs = implementor.callMethod(this, methodTarget, methodParams, callbackWrapper);
				// A RouteResponse result passes through unchanged; any other value is wrapped with
				// status 202 when the callback wrapper was marked async, else with 200.
				if(rs instanceof RouteResponse) {
					return (RouteResponse) rs;
				} else if(callbackWrapper != null && callbackWrapper.isAsync()) {
					return new RouteResponse(RouteResponse.STATUS_ACCEPTED, rs);
				} else {
					return new RouteResponse(RouteResponse.STATUS_OK, rs);
				}
			}  else {
				RouteLog.logError("MethodRouter[" + getAbsolutePath() + "] invoke failed: IMethodImplementor = null!!");
			}
		} catch (RouteException e) {
			RouteLog.logError("MethodRouter[" + getAbsolutePath() + "] invoke[" + describeCall(methodTarget, methodParams) + "] exception, make sure your method url and params are right!");
			e.printStackTrace();
		} 
		return new RouteResponse(RouteResponse.STATUS_NOT_FOUND);
	}

	/**
	 * Builds the log text; e.g. target "t" with params {1, "a"} gives "instance:t, params:{ 1, a
	 * }", and null params give "params:null".
	 */
	private String describeCall(Object methodTarget, Object[] methodParams) {
		StringBuilder sb = new StringBuilder();
		sb.append("instance:").append(methodTarget).append(", params:");
		if(methodParams == null) {
			sb.append("null");
		} else {
			sb.append("{ ");
			for(int i = 0; i < methodParams.length; i++) {
				if( i != 0) {
					sb.append(", ");
				}
				sb.append(methodParams[i]);
			}
			sb.append(" }");
		}
		return sb.toString();
	}
}
