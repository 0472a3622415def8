/*
 * Checked exception for route dispatch failures; the factories build a message from the router's
 * absolute path, or a fixed prefix when the router is null, and the second one appends the given
 * cause.
 */
package com.nearme.platform.route;

import app.core.KeepAnnotation;

@KeepAnnotation
public class RouteException extends Exception {

	public RouteException(String message) {
		super(message);
	}
	
	public static RouteException newException(MethodRouter methodRouter) {
		if(methodRouter == null) {
			return new RouteException("methodRouter is null!");
		}
		return new RouteException("method register as " + methodRouter.getAbsolutePath() + " dispatch error, make sure your dispatching code is right");
	}
	
	
	public static RouteException newException(MethodRouter methodRouter, String cause) {
		if(methodRouter == null) {
			return new RouteException("methodRouter is null, " + cause);
		}
		return new RouteException("method register as " + methodRouter.getAbsolutePath() + " dispatch error :" + cause);
	}
	
}
