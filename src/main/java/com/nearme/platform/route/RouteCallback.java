package com.nearme.platform.route;

import app.core.KeepAnnotation;

/**
 * jumpCallId and jumpCallTag are the values given to the wrapper's addCallId and addCallTag.
 */
@KeepAnnotation
public interface RouteCallback {

	/**
	 * 路由执行完成后返回结果时调用.
	 * @param jumpCallId
	 * @param jumpCallTag
	 * @param routeResponse
	 */
	void onRouteExecuteComplete(long jumpCallId, String jumpCallTag, RouteResponse routeResponse);
	

}
