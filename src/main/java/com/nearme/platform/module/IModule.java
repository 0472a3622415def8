/*
 * Entry point each module implements to add its component factories through a Register and its
 * routes through an IRouteManager.
 */
package com.nearme.platform.module;

import app.core.KeepAnnotation;

import android.content.Context;

import com.nearme.platform.route.IRouteManager;

/**
 * IModule填充接口，模块组件填充接口由此入口填入上下文
 */
@KeepAnnotation
public interface IModule {

    void registerComponents(Context context, Register register);

    void registerRouters(Context context, IRouteManager register);
}
