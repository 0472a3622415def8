/*
 * Dispatches lifecycle events to SingleDayRecommendManager through direct calls. Only ON_DESTROY
 * is handled, and it calls destroy. Dispatch with mOnAny set returns at once because the manager
 * has no ON_ANY handler. When a logger is supplied, approveCall is checked first so destroy is not
 * invoked twice for the same event.
 */
package com.nearme.play.module.recommend;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SingleDayRecommendManager_LifecycleAdapter implements GeneratedAdapter {

    final SingleDayRecommendManager mReceiver;

    SingleDayRecommendManager_LifecycleAdapter(SingleDayRecommendManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean mOnAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (mOnAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                mReceiver.destroy();
            }
            return;
        }
    }
}
