package com.nearme.platform.module;

import app.core.KeepAnnotation;

/**
 * Calling add again with the same name and componentClz replaces the earlier factory.
 */
@KeepAnnotation
public interface Register {

    /**
     *
     * @param name  命名用来作为查找的key
     * @param componentClz 组件类型class
     * @param valueClass 模型价值数据类结构
     * @param dataClass 参数类型class
     * @param factory 构造创建组件对象的factory
     */
    <Type, Value, Param> void add(String name, Class<Type> componentClz, Class<Value> valueClass, Class<Param> dataClass, IModuleFactory<Type, Value, Param> factory);
}
