/*
 * Crops the image to a hexagon with points at top and bottom centre and vertical sides. The ratio
 * √3/2 (about 0.866) makes onMeasure set the width from the height, which is the width of such a
 * hexagon.
 */
package com.nearme.play.commonui.component.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

public class HexagonImageView extends ShapeImageView {

    public HexagonImageView(Context context) {
        super(context);
    }

    public HexagonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HexagonImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawShape(Canvas canvas, Paint paint, int width, int height, float strokeWidth) {
        // Moves the top and bottom points in by 2√3/3 of the stroke width, truncated to an int, so
        // strokeWidth 3 gives 3.46 and then 3.
        int margin = (int) (Math.sqrt(3) * 2 * strokeWidth / 3);
        double rad = Math.toRadians(30);
        // The vertical drop from each point to the next corner, equal to half the inner width
        // times tan 30°. With width 86 and no stroke, dy = 43 × 0.577 ≈ 24.8.
        float dy = (float) ((width - 2 * strokeWidth) / 2 * Math.tan(rad));

        Path path = new Path();
        // The path runs from the top point down the left side to the bottom point, then up the
        // right side, and close joins it back to the top.
        path.moveTo(width / 2, margin);

        path.lineTo(strokeWidth, margin + dy);
        path.lineTo(strokeWidth, height - dy - margin);

        path.lineTo(width / 2, height - margin);

        path.lineTo(width - strokeWidth, height - dy - margin);
        path.lineTo(width - strokeWidth, margin + dy);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    protected float getXDivideYRatio() {
        return (float) (Math.sqrt(3) / 2.0d);
    }

}
