/*
 * Keeps one PointF in step with two float animations on every progress change and then notifies
 * listeners.
 */
package app.core;

import android.graphics.PointF;

import java.util.Collections;

/**
 * Combination of two separate number animations
 * represented as a point animation
 */
public class PointAnimation extends KeyframeAnimation<PointF, PointF> {

    private final PointF point = new PointF();
    private final KeyframeAnimation<Float, Float> xAnimation;
    private final KeyframeAnimation<Float, Float> yAnimation;

    public PointAnimation(KeyframeAnimation<Float, Float> xAnimation, KeyframeAnimation<Float, Float> yAnimation) {
        // Has no keyframes of its own, so its value comes only from the two child animations.
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Syncs the point with the children at the starting progress, so getValue is valid before
        // any update.
        setProgress(getProgress());
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        // Both children are advanced before reading, so the pair comes from one progress. The same
        // PointF is reused, so a caller holding it sees later updates.
        point.set(xAnimation.getValue(), yAnimation.getValue());

        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public PointF getValue() {
        return getValue(null, 0);
    }

    @Override
    PointF getValue(Keyframe<PointF> keyFrame, float keyFrameProgress) {
        return point;
    }
}
