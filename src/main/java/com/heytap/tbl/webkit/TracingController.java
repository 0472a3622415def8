/*
 * Adapts the platform tracing controller to this package's abstract type. getInstance caches a
 * single instance: it uses the platform object directly when it already has this type and
 * otherwise wraps it. The platform start overload that takes the framework config always throws,
 * so callers must use the overload taking this package's TracingConfig.
 */
package com.heytap.tbl.webkit;

import android.annotation.SuppressLint;

import com.heytap.tbl.wrapper.TracingControllerWrapper;

/**
 * Controls {@link android.webkit.WebView} tracing.
 */
@SuppressLint({ "NewApi", "Override" })
public abstract class TracingController extends android.webkit.TracingController {

    private static TracingController sharedInstance;

    public static TracingController getInstance() {
        if (sharedInstance == null) {
            android.webkit.TracingController controller =
                    android.webkit.TracingController.getInstance();
            if (controller instanceof TracingController) {
                sharedInstance = (TracingController) controller;
            } else {
                sharedInstance = new TracingControllerWrapper(controller);
            }
        }

        return sharedInstance;
    }

    public abstract void start(TracingConfig tracingConfig);

    @Override
    @Deprecated
    public void start(android.webkit.TracingConfig tracingConfig) {
        throw new RuntimeException("No Reach");
    }
}
