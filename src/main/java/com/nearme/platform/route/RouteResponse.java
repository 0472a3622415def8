/*
 * Result of a route call: an HTTP-like status, 200, 202 or 404, and optional content.
 */
package com.nearme.platform.route;

import app.core.KeepAnnotation;

/**
 * 代表路由执行结果.
 */
@KeepAnnotation
public class RouteResponse {

	public static final int STATUS_OK = 200;
	public static final int STATUS_ACCEPTED = 202;
	public static final int STATUS_NOT_FOUND = 404;

	public final int status;
	private Object content;
	
	public RouteResponse(int status) {
		this.status = status;
	}

	public RouteResponse(int status, Object content) {
		this.status = status;
		this.content = content;
	}

	public Object getContent() {
		return content;
	}
	
	public <T> T getContent(Class<T> clz, T def) {
		// Content is returned only when its runtime class is clz or a subclass; e.g. Integer
		// content with Number.class is returned, with String.class def is returned, and null
		// content always gives def.
		if (content != null && isAssignable(clz, content.getClass())) {
			return (T) content;
		}
		return def;
	} 
	
    private static boolean isAssignable(Class type1, Class type2) {
        return (type1 == type2 || type1 != null && type2 != null && type1.isAssignableFrom(type2));
    }

}
