/*
 * Supplies components by name and is told of each initialised component.
 */
package com.nearme;

public interface ComponentHost {
    IComponent getServiceComponent(String name);

    void onComponentInit(IComponent component);
}
