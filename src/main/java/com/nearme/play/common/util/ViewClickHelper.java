/*
 * Blocks clicks on a view for one second.
 */
package com.nearme.play.common.util;

import android.view.View;

public class ViewClickHelper {
    /**
     * enable this view after 1 second
     */
    public static void disableClickTemporarily(View view) {
        // Clicks resume after 1000 ms via the view's handler, and each call schedules its own
        // re-enable.
        view.setClickable(false);
        view.postDelayed(() -> view.setClickable(true), 1000L);
    }
}
