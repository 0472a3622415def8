/*
 * Callback a rounded-corner helper uses to draw a view's unmasked content.
 */
package com.nearme.play.sdk.quitguide.view;

import android.graphics.Canvas;

public interface CornerDrawTarget {
    void drawContent(Canvas canvas);
}
