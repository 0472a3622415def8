/*
 * Reaches by reflection into an activity's transition state and calls clearState on each exit
 * transition coordinator that is still reachable. Any exception thrown along the way is swallowed
 * and the method simply returns.
 */
package com.nearme.play.common.util;

import android.app.Activity;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

public class ActivityTransitionUtil {
    public static void clearActivityTransition(Activity activity) {
        try {
            Object mActivityTransitionState = ReflectUtil.getFieldValue(Activity.class, activity,
                    "mActivityTransitionState");
            SparseArray<WeakReference<Object>> mExitTransitionCoordinators = (SparseArray<WeakReference<Object>>)ReflectUtil.getFieldValue(
                    mActivityTransitionState.getClass(), mActivityTransitionState, "mExitTransitionCoordinators");
            // Entries whose referent has already been collected are skipped, and clearState is
            // invoked with no arguments.
            if (mExitTransitionCoordinators != null && mExitTransitionCoordinators.size() > 0) {
                for (int i = 0; i <= mExitTransitionCoordinators.size() - 1; i++) {
                    WeakReference value = mExitTransitionCoordinators.valueAt(i);
                    Object object = value.get();
                    if (object != null) {
                        ReflectUtil.invokeMethod(object, "clearState", null, null);
                    }
                }
            }
        } catch (Exception x) {
        }
    }
}
