/*
 * A text view whose measured height leaves out the gap below the last line's font descent. After
 * normal measuring, onMeasure subtracts getLastLineSpace. That method returns the distance from
 * the bottom of the last line's bounds to its baseline plus descent, or 0 when there are no lines
 * or the measured height differs from the text layout height.
 */
package com.nearme.play.module.preview.components.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LastLineNoSpaceTextView extends AppCompatTextView {
    public LastLineNoSpaceTextView(Context context) {
        this(context, null);
    }

    public LastLineNoSpaceTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LastLineNoSpaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reused on each measure pass so that measuring allocates no new Rect.
     */
    private Rect textBounds = new Rect();

    public int getLastLineSpace() {
        int lastLineNum = getLineCount() - 1;
        if (lastLineNum < 0) {
            return 0;
        }

        // getLineBounds fills textBounds with the line's box and returns its baseline.
        int lastLineY = getLineBounds(lastLineNum, textBounds);
        if (getMeasuredHeight() != getLayout().getHeight()) {
            // only trim when the view height matches the text layout
            return 0;
        }

        lastLineY += getLayout().getPaint().getFontMetricsInt().descent;

        // Example: baseline 40, descent 8 and bounds bottom 52 give 52 - 48 = 4 pixels to trim.
        return textBounds.bottom - lastLineY;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() - getLastLineSpace());
    }


}
