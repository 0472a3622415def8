/*
 * Crops the image to a rectangle with 46-pixel corner radii covering the whole view. Returning -1
 * as the ratio leaves the view's size to the normal image view measure.
 */
package com.nearme.play.commonui.component.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class RoundRectImageView extends ShapeImageView {

    public RoundRectImageView(Context context) {
        super(context);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawShape(Canvas canvas, Paint paint, int width, int height, float strokeWidth) {
        RectF rectF = new RectF(0, 0, width, height);
        // The rectangle covers the whole view whatever strokeWidth is passed, so the outline and
        // the image mask share the same edges.
        canvas.drawRoundRect(rectF, 46, 46, paint);
    }

    @Override
    protected float getXDivideYRatio() {
        return -1;
    }

}
