package com.ixtavio.mobad.qa;

/**
 * Base of the ad managers behind the ad service: reports ad events through the service context
 * in the JSON shapes of EventDispatcher.
 */
public class BaseAdManager extends EventDispatcher {

    public BaseAdManager(ServiceContext context) {
        super(context);
    }
}
