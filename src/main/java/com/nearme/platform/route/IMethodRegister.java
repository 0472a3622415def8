package com.nearme.platform.route;

import app.core.KeepAnnotation;

/**
 * 用于注册路由节点用于实现具体方法功能的接口.
 */
@KeepAnnotation
public interface IMethodRegister extends IMethodImplementor {

	/**
	 * 注册一个路由节点.
	 * @param routeModule 路由对象.
	 */
	void registerMethodRouters(IRouteModule routeModule);
}
