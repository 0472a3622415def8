/*
 * Turns a list of point keyframes into a PointKeyframeAnimator. When AnimLog.DEBUG is on, it logs
 * the keyframes first.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public class AnimatablePointValue extends AnimatableValue3<PointF, PointF> {

    public AnimatablePointValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }


    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        if (AnimLog.DEBUG) {
            AnimLog.debug("AnimatablePointValue create PointKeyframeAnimation, keyframes is :" + toString());
        }
        return new PointKeyframeAnimator(keyframes);
    }

}
