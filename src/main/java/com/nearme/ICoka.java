/*
 * Component-lookup and scheduler access API, implemented by ComponentManager.
 */
package com.nearme;

import app.core.ComponentApi;

import com.nearme.scheduler.ISchedulers;

@ComponentApi
public interface ICoka {
    ISchedulers getSchedulers();

    IComponent getServiceComponent(String name);
}
