// Stands in for the UI kit's rounded image view: an ImageView whose content is clipped to a
// rectangle with its own radius (px) at each corner.
package com.nearme.widget.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {

    /** Corner radii in px: top left, top right, bottom left, bottom right. */
    protected final float[] cornerRadii = new float[4];

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float[] pathRadii = new float[8];

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The same radius (px) at all four corners. */
    public void setCornerRadius(int radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        if (cornerRadii[0] == topLeft && cornerRadii[1] == topRight
                && cornerRadii[2] == bottomLeft && cornerRadii[3] == bottomRight) {
            return;
        }
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topRight;
        cornerRadii[2] = bottomLeft;
        cornerRadii[3] = bottomRight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadii[0] <= 0 && cornerRadii[1] <= 0 && cornerRadii[2] <= 0 && cornerRadii[3] <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Path radii go clockwise from the top left: top left, top right, bottom right, bottom left.
        float[] order = {cornerRadii[0], cornerRadii[1], cornerRadii[3], cornerRadii[2]};
        for (int i = 0; i < 4; i++) {
            pathRadii[i * 2] = order[i];
            pathRadii[i * 2 + 1] = order[i];
        }
        bounds.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        clipPath.addRoundRect(bounds, pathRadii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
