/*
 * Renders a hint change as a vertical slide with a cross-fade.
 */
package com.oplus.play.module.search.hint;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class FadeHintRenderer implements HintRenderer{
    @Override
    public void draw(Rect textBounds, float currentX, float nextX, float baseY, float progress, String currentText, String nextText, Canvas canvas, Paint textPaint) {
        // The slide distance is the bounds height. With a height of 40 and progress 0.25, the
        // current text is drawn 10 px up at 75% alpha and the next text 30 px below the baseline
        // at 25% alpha.
        final float scrollDistance = textBounds.bottom-textBounds.top;
        float currentTextOffset =scrollDistance*progress;

        int originAlpha=textPaint.getAlpha();

        float ca=originAlpha;
        textPaint.setAlpha((int)(ca*(1.0f-progress)));
        canvas.drawText(currentText, 0, currentText.length(), currentX, baseY - currentTextOffset, textPaint);

        textPaint.setAlpha((int)(ca*progress));
        canvas.drawText(nextText, 0, nextText.length(), nextX, baseY + scrollDistance - currentTextOffset, textPaint);

        // Restores the paint's alpha for later draws.
        textPaint.setAlpha(originAlpha);
    }

}
