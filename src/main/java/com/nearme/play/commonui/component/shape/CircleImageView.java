/*
 * Crops the image to a circle by supplying ShapeImageView with a circle shape and a
 * width-to-height ratio of 1, so measuring makes the view square.
 */
package com.nearme.play.commonui.component.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class CircleImageView extends ShapeImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawShape(Canvas canvas, Paint paint, int width, int height, float strokeWidth) {
        float cx = width / 2;
        float cy = height / 2;
        // The radius comes from width alone, relying on the square measure. With width 100 and
        // strokeWidth 4, the circle is centred at 50,50 with radius 46, inside the stroke inset.
        float radius = width / 2 - strokeWidth;
        canvas.drawCircle(cx, cy, radius, paint);
    }

    @Override
    protected float getXDivideYRatio() {
        return 1;
    }

}
