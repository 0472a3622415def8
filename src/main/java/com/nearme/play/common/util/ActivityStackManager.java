/*
 * Keeps a lazily created, process-wide stack of activities that callers push onto and remove from.
 * The singleton instance carries no state of its own, because the stack is static.
 */
package com.nearme.play.common.util;

import android.app.Activity;

import java.util.Stack;

public class ActivityStackManager {

    private static Stack<Activity> activityStack = null;
    private static ActivityStackManager getInstance = null;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (getInstance == null) {
            getInstance = new ActivityStackManager();
        }
        return getInstance;
    }

    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * Does nothing before the first push, since the stack is only created then.
     */
    public static void removeActivity(Activity activity) {
        if (activityStack != null) {
            activityStack.remove(activity);
        }
    }

}
