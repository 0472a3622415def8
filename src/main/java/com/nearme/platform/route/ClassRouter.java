/*
 * Route node for a class whose children are its methods. Method implementors are registered
 * lazily: the IMethodRegister given to the constructor runs once, on the first findInChildren, and
 * is then dropped. Lookups try the registered methods first and fall back to BaseRouter's ordinary
 * children.
 */
package com.nearme.platform.route;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于注册“类”对应的路由，一个类可以有多个方法，类注册一个方法注册器.
 */
public class ClassRouter extends BaseRouter implements IRouteModule {

	private Map<String, IMethodImplementor> methodImplementors;
	private IMethodRegister methodRegister;

	public ClassRouter(String name, IMethodRegister methodRegister) {
		super(name);
		this.methodRegister = methodRegister;
	}

	@Override
	protected synchronized IRoute getChild(String name) {
		// getChild does not run pending registration, so before the first findInChildren it sees
		// no methods.
		if(methodImplementors != null && methodImplementors.size() > 0) {
			IMethodImplementor implementor = methodImplementors.get(name);
			if(implementor != null) {
				return new MethodRouter(name, implementor);
			}
		}
		return super.getChild(name);
	}

	@Override
	protected synchronized IRoute findInChildren(String path, int startIndex) {
		registerPendingMethods();
		if(methodImplementors != null && methodImplementors.size() > 0) {
			String s = null;
			// The rest of the path from startIndex is used whole as the method name; e.g. path
			// "x/y/open" with startIndex 4 gives "open".
			if(path.length() > startIndex) {
				s = path.substring(startIndex);
			}
			if(s != null && s.length() > 0) {
				IMethodImplementor implementor = methodImplementors.get(s);
				if(implementor != null) {
					return new MethodRouter(s, implementor);
				}
			}
		} 
		return super.findInChildren(path, startIndex);
	}

	private synchronized void registerPendingMethods() {
		if(methodRegister != null) {
			methodRegister.registerMethodRouters(this);
			// Clearing the register makes registration happen only once; registerMethodRouters
			// calls back into registerMethod on this object, which the reentrant lock allows.
			methodRegister = null;
		}
	}

	@Override
	public synchronized void registerMethod(IMethodImplementor methodImplementor, String methodName) {
		if(RouteLog.debugEnabled) {
			RouteLog.logDebug("ClassRouter[" + getAbsolutePath() + "], registerMethod:" + methodName);
		}
		if(methodImplementors == null) {
			methodImplementors = new HashMap<String, IMethodImplementor>();;
		}
		methodImplementors.put(methodName, methodImplementor);
	}

	@Override
	public void registerJump(IJumpImplementor implementor, String s) {
		RouteLog.logError("ClassRouter[" + getAbsolutePath() + "] registerJump called with path[" + s + "], should not be called!!");
	}

}
