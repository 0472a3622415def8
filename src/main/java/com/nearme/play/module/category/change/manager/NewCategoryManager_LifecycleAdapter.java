/*
 * Passes lifecycle events to NewCategoryManager: on ON_DESTROY it calls destroy, and it ignores
 * the any-event pass and every other event.
 */
package com.nearme.play.module.category.change.manager;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NewCategoryManager_LifecycleAdapter implements GeneratedAdapter {
    final NewCategoryManager manager;

    NewCategoryManager_LifecycleAdapter(NewCategoryManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger
            logger) {
        boolean hasMethod = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            // With no logger the call always happens; with a logger, it runs only when the logger
            // approves the name destroy.
            if (!hasMethod || logger.approveCall("destroy", 1)) {
                manager.destroy();
            }
        }
    }
}
