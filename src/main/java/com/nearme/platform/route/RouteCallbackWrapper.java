/*
 * Carries a call id, a tag and a weakly held RouteCallback for one route call, plus an async flag
 * kept in bit 0 of state.
 */
package com.nearme.platform.route;

import app.core.KeepAnnotation;

import java.lang.ref.WeakReference;

/**
 * 路由回调包裹.
 */
@KeepAnnotation
public class RouteCallbackWrapper  {

	private long callId;
	private String callTag;
	private WeakReference<com.nearme.platform.route.RouteCallback> callback;
	private int state = 0; // 1:async, 其余表示保留位

	public RouteCallbackWrapper(RouteCallback callback) {
		this.callback = new WeakReference<RouteCallback>(callback);
	}

	/**
	 * 增加调用的id，用于记录一次调用.
	 * @param callId
	 * @return
	 */
	public RouteCallbackWrapper addCallId(long callId) {
		this.callId = callId;
		return this;
	}
	/**
	 * 增加调用的tag，用于记录调用状态.
	 * @param callTag
	 * @return
	 */
	public RouteCallbackWrapper addCallTag(String callTag) {
		this.callTag = callTag;
		return this;
	}

	/**
	 * 声明该次调用是异步调用.
	 * @return
	 */
	synchronized public RouteCallbackWrapper prepareAsyn() {
		this.state |= 0x00000001;
		return this;
	}


	private synchronized void clearAsync() {
		// ANDing with 0x11111110 clears bit 0: state 1 becomes 0.
		this.state &= 0x11111110;
	}

	protected final synchronized boolean isAsync() {
		// With state 1 the OR gives 0x11111111 and the result is true; with state 0 it gives
		// 0x11111110 and false.
		return (this.state | 0x11111110) == 0x11111111;
	}

	/**
	 * Route异步执行完成调用回调.
	 * @param content
	 */
	public final void onRouteAsynExecuteComplete(Object content) {
		// Clearing the flag first means only the first async completion reaches the callback;
		// later calls do nothing.
		if (isAsync()) {
			clearAsync();
			onRouteExecuteComplete(new RouteResponse(RouteResponse.STATUS_OK, content));
		}
	}
	
	public final void onRouteExecuteComplete(RouteResponse routeResponse) {
		// The callback is weakly held, so once it has been collected the response is dropped.
		RouteCallback c = callback.get();
		if (c != null) {
			c.onRouteExecuteComplete(callId, callTag, routeResponse);
		}
	}

}
