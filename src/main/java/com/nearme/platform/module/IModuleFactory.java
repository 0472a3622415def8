/*
 * Creates one component instance from the component class, the value class and a caller parameter.
 */
package com.nearme.platform.module;

import app.core.KeepAnnotation;

/**
 * see {@link ModuleManager}
 */
@KeepAnnotation
public interface IModuleFactory<Type, Value, Param> {

    Type createModule(Class<Type> componentClz, Class<Value> moduleClz, Param param);
}
