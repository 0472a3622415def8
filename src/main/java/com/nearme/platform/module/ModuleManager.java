/*
 * Keeps component factories indexed first by component class and then by name, and builds
 * component instances from them on demand. registerComponents passes the internal Register to each
 * IModule, which fills the index; findModule returns a stored entry, while getModule and
 * getModuleMap call every matching factory to produce results. A lookup for a class that was never
 * registered returns null rather than an empty collection. The shared instance is obtained through
 * PlatformService.
 */
package com.nearme.platform.module;

import app.core.KeepAnnotation;

import android.content.Context;

import com.nearme.IComponent;
import com.nearme.common.util.AppContextHolder;
import com.nearme.platform.PlatformService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 模块管理，模块组件需要通过Register注册后才能被查找。
 */
@KeepAnnotation
public class ModuleManager implements IComponent {

    /**
     * Outer key: component class; inner key: registration name; value: the factory plus its value
     * and data classes.
     */
    private Map<Class, Map<String, FactoryEntry>> modules = new HashMap<Class, Map<String, FactoryEntry>>();

    private Register registerer = new Register() {

        @Override
        public <Type, Value, Data> void add(String name, Class<Type> componentClz, Class<Value> moduleClz, Class<Data> frameworkClz, IModuleFactory<Type, Value, Data> factory) {
            // The inner map is created on first use for a class and stored back each time; a name
            // already present for that class is replaced, so the last registration wins.
            Map map = modules.get(componentClz);
            if (map == null) {
                map = new HashMap<String, FactoryEntry<Type, Value, Data>>();
            }
            FactoryEntry<Type, Value, Data> components = new FactoryEntry<Type, Value, Data>(moduleClz, frameworkClz, factory);
            map.put(name, components);
            modules.put(componentClz, map);
        }
    };

    public static ModuleManager getInstance() {
        return PlatformService.getInstance(AppContextHolder.getAppContext()).getModuleManager();
    }

    public FactoryEntry findModule(String name, Class componentClz) {
        Map<String, FactoryEntry> map = modules.get(componentClz);
        if(map != null) {
            return map.get(name);
        }
        return null;
    }

    /**
     * Calls each factory once per invocation, passing params, so results are produced anew on
     * every call; list order follows HashMap iteration, not registration order. A factory
     * returning null adds a null element.
     */
    public <T, V, P> List<T> getModule(Class<T> componentClz, P params) {
        Map<String, FactoryEntry> map = modules.get(componentClz);
        if(map != null) {
            Iterator<Map.Entry<String, FactoryEntry>> its = map.entrySet().iterator();
            List<T> list = new ArrayList<T>();
            while (its.hasNext()) {
                Map.Entry<String, FactoryEntry> entry = its.next();
                FactoryEntry<T, V, P> components = entry.getValue();
                T component = components.factory.createModule(componentClz, components.getValueClass(), params);
                list.add(component);
            }
            return list;
        } else {
            return null;
        }
    }

    /**
     * Same as getModule but keyed by registration name, e.g. names "a" and "b" under one class
     * give a map with those two keys.
     */
    public <T, V, P> Map<String, T> getModuleMap(Class<T> componentClz, P params) {
        Map<String, FactoryEntry> map = modules.get(componentClz);
        if(map != null) {
            Iterator<Map.Entry<String, FactoryEntry>> its = map.entrySet().iterator();
            Map<String, T> map1 = new HashMap<String, T>();
            while (its.hasNext()) {
                Map.Entry<String, FactoryEntry> entry = its.next();
                FactoryEntry<T, V, P> components = entry.getValue();
                T component = components.factory.createModule(componentClz, components.getValueClass(), params);
                map1.put(entry.getKey(), component);
            }
            return map1;
        } else {
            return null;
        }
    }

    /**
     * 让各模块通过Register注册各自的组件
     * @param modules
     */
    public void registerComponents(Context context, List<IModule> modules) {
        // A null list registers nothing; modules run in list order, so a later module can replace
        // a name an earlier one added.
        if(modules != null) {
            for(IModule m : modules) {
                m.registerComponents(context, registerer);
            }
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getComponentName() {
        return "moduleManager";
    }

    @Override
    public void initial(Context coreContext) {
    }

    public static class FactoryEntry<Type, Value, Data> {

        private final Class<Value> valueClass;
        private final Class<Data> dataClass;
        private final IModuleFactory<Type, Value, Data> factory;

        public FactoryEntry(Class<Value> valueClass, Class<Data> dataClass, IModuleFactory<Type, Value, Data> factory) {
            this.valueClass = valueClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public Class<Value> getValueClass() {
            return valueClass;
        }
    }
}
