/*
 * Relays activity lifecycle steps to every ActivityLogListener in the public listeners list,
 * naming each step as "onCreate", "onStart", "onResume", "onPause", "onStop" or "onDestroy". The
 * callbacks object does nothing until it is registered with an Application. A null list makes
 * every dispatch do nothing.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;

/**
 * Lifecycle callbacks that tell every listener about each activity step.
 */
public final class ActivityTracker {

    /**
     * Public and not synchronized; null means no listeners. A newly assigned list is used from the
     * next step on.
     */
    public List<ActivityLogListener> listeners;

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    dispatch(activity, "onCreate");
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    dispatch(activity, "onStart");
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    dispatch(activity, "onResume");
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    dispatch(activity, "onPause");
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    dispatch(activity, "onStop");
                }

                // Saving instance state is not reported to listeners.
                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    dispatch(activity, "onDestroy");
                }
            };

    private void dispatch(Activity activity, String step) {
        // The field is read once into a local, so reassigning listeners during dispatch cannot
        // switch lists or turn null between the check and the loop.
        List<ActivityLogListener> list = listeners;
        if (list != null) {
            for (ActivityLogListener listener : list) {
                listener.onActivityEvent(activity, step);
            }
        }
    }
}
