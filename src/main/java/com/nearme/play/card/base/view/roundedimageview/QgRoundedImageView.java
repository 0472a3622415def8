package com.nearme.play.card.base.view.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.nearme.widget.roundedimageview.RoundedImageView;

/**
 * Rounded image view of the cards. The image loader reads its corners, so that a loaded picture
 * gets the same rounding.
 */
public class QgRoundedImageView extends RoundedImageView {

    public QgRoundedImageView(Context context) {
        super(context);
    }

    public QgRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QgRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The largest of the four corner radii, in px. */
    public float getCornerRadius() {
        float max = 0;
        for (float r : cornerRadii) {
            max = Math.max(max, r);
        }
        return max;
    }

    /** A copy of the corner radii in px: top left, top right, bottom left, bottom right. */
    public float[] getCornerRadiusArr() {
        return cornerRadii.clone();
    }
}
