/*
 * Keeps a static registry of live activities, plus separate references to the main activity and
 * the current one. Lifecycle code is expected to call push when an activity starts and remove when
 * it ends; setCurrentActivity is set on its own and is cleared by remove. The set is a
 * CopyOnWriteArraySet, so callers can iterate it while other code adds or removes entries.
 * Iteration runs over a snapshot, and removals made during a loop do not disturb that loop.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;

import com.nearme.play.module.main.BaseMainActivity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ActivityStack {
    private static BaseMainActivity mainActivity;
    private static Activity currentActivity;
    protected static Set<Activity> activities = new CopyOnWriteArraySet<>();

    /**
     * Any BaseMainActivity that is pushed also becomes the main activity, so a later one replaces
     * an earlier one.
     */
    public static void push(Activity activity) {
        activities.add(activity);
        if (activity instanceof BaseMainActivity) {
            mainActivity = (BaseMainActivity) activity;
        }
    }

    /**
     * Every non-main activity is finished and dropped from the set at once. Removing inside the
     * loop is allowed because the copy-on-write iterator walks a snapshot taken when the loop
     * began.
     */
    public static void finishAllExceptMain() {
        Set<Activity> set = activities;
        if (set != null) {
            for (Activity depickActivity : set) {
                Activity activity = depickActivity;
                if (activity != null && !(activity instanceof BaseMainActivity)) {
                    activity.finish();
                    activities.remove(activity);
                }
            }
        }
    }

    /**
     * Matching activities are finished but left in the set; they leave it only when remove is
     * called for them.
     */
    public static void finishByCanonicalName(String canonicalName) {
        Set<Activity> set = activities;
        if (set != null) {
            for (Activity alive : set) {
                if (alive != null && alive.getClass().getCanonicalName().equals(canonicalName)) {
                    alive.finish();
                }
            }
        }
    }

    public static Set<Activity> getActivities() {
        return activities;
    }

    public static BaseMainActivity getMainActivity() {
        return mainActivity;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * An activity counts as alive only if it is non-null and neither destroyed nor finishing.
     */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * A null or empty name returns false without scanning. Otherwise it returns true on the first
     * registered activity whose simple class name matches exactly.
     */
    public static boolean hasSimpleName(String simpleName) {
        if (!TextUtils.isEmpty(simpleName)) {
            Set<Activity> set = activities;
            Activity activity = null;
            if (set != null) {
                for (Activity alive : set) {
                    activity = alive;
                    if (activity != null && activity.getClass().getSimpleName().equals(simpleName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Any BaseMainActivity that is removed clears the main reference. The current reference is
     * cleared only when it is this exact instance.
     */
    public static void remove(Activity activity) {
        activities.remove(activity);
        if (activity instanceof BaseMainActivity) {
            mainActivity = null;
        }
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
