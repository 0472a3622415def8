/*
 * Draws one frame of a hint change from the current text to the next, with progress running from 0
 * to 1.
 */
package com.oplus.play.module.search.hint;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface HintRenderer {
    void draw(Rect textBounds, float currentX, float nextX, float baseY, float progress, String currentText, String nextText, Canvas canvas, Paint textPaint);
}
