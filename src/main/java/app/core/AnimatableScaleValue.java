/*
 * Animatable pair of floats backed by AnimatableValue3, built from one FloatDimensions or a
 * keyframe list. createAnimation logs the keyframes when AnimLog debugging is on, then wraps the
 * stored values in a ColorKeyframeAnimator.
 */
package app.core;

import java.util.List;

public class AnimatableScaleValue extends AnimatableValue3<FloatDimensions, FloatDimensions> {

    /**
     * The package-private default starts at 1 by 1.
     */
    AnimatableScaleValue() {
        super(new FloatDimensions(1.0f, 1.0f));
    }

    public AnimatableScaleValue(FloatDimensions floatSize) {
        super(floatSize);
    }

    public AnimatableScaleValue(List<Keyframe<FloatDimensions>> list) {
        super(list);
    }

    @Override
    public KeyframeAnimation<FloatDimensions, FloatDimensions> createAnimation() {
        if (AnimLog.debugEnabled) {
            AnimLog.debug("AnimatableScaleValue create ScaleKeyframeAnimation, keyframes is :" + toString());
        }
        return new ColorKeyframeAnimator(this.values);
    }
}
