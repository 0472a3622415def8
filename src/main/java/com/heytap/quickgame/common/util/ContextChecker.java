package com.heytap.quickgame.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Whether a context can still show UI: an activity (also behind wrappers) that is neither
 * finishing nor destroyed. A context with no activity behind it counts as alive.
 */
public final class ContextChecker {

    private ContextChecker() {
    }

    public static boolean isAlive(Context context) {
        if (context == null) {
            return false;
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == null || base == c) {
                break;
            }
            c = base;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static boolean isValid(Context context) {
        return isAlive(context);
    }

    public static boolean isContextValid(Context context) {
        return isAlive(context);
    }
}
