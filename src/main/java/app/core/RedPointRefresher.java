package app.core;

import android.content.Context;

import com.nearme.play.feature.redpoint.RedPointHelper;

/**
 * Republishes the message red point from the current counts, after something that changes them.
 */
public final class RedPointRefresher {

    private RedPointRefresher() {
    }

    public static void refresh() {
        RedPointHelper.updateRedPointNumber(null, true);
    }

    /** The same, carrying the push message that caused it (null when none). */
    public static void refresh(Context context, PushMessage message) {
        RedPointHelper.updateRedPointNumber(message, true);
    }
}
