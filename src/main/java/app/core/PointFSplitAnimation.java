/*
 * Animates a point from two independent float animations, one for x and one for y. The base class
 * gets no keyframes; setProgress drives both child animations, copies their values into one reused
 * PointF and notifies the listeners inherited from ProviderKeyframeAnimation.
 */
package app.core;

import android.graphics.PointF;

import java.util.Collections;
import com.airbnb.lottie.value.Keyframe;

public class PointFSplitAnimation extends ProviderKeyframeAnimation<PointF, PointF> {
    private final ProviderKeyframeAnimation<Float, Float> xAnimation;
    private final ProviderKeyframeAnimation<Float, Float> yAnimation;
    private final PointF point = new PointF();

    public PointFSplitAnimation(ProviderKeyframeAnimation<Float, Float> xAnimation,
                                ProviderKeyframeAnimation<Float, Float> yAnimation) {
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Fills point from the children's current values, so getValue is meaningful before the
        // first progress change.
        setProgress(getProgress());
    }

    @Override public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override public PointF getValue() {
        // Returns the same PointF instance on every call; callers that keep a value must copy it.
        return computeValue(null, 0f);
    }

    @Override PointF computeValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        return point;
    }
}
