package com.nearme.platform.route;

import app.core.KeepAnnotation;

/**
 * 用于注册路由节点用于实现具体跳转功能的接口.
 */
@KeepAnnotation
public interface IJumpRegister extends IJumpImplementor {

    /**
     * 注册一个路由节点.
     * @param routeModule 路由对象.
     */
    void registerJumpRouters(IRouteModule routeModule);
}
