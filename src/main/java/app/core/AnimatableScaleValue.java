package app.core;

import java.util.List;

public class AnimatableScaleValue extends AnimatableValue3<FloatSize2, FloatSize2> {

    AnimatableScaleValue() {
        // Default scale is 1 on both axes, meaning no scaling.
        super(new FloatSize2(1.0f, 1.0f));
    }

    public AnimatableScaleValue(FloatSize2 floatSize) {
        super(floatSize);
    }

    public AnimatableScaleValue(List<Keyframe<FloatSize2>> list) {
        super(list);
    }

    @Override
    public KeyframeAnimation<FloatSize2, FloatSize2> createAnimation() {
        if (AnimLog.debugEnabled) {
            AnimLog.debug("AnimatableScaleValue create ScaleKeyframeAnimation, keyframes is :" + toString());
        }
        // Built from the stored keyframes. Each call returns a new animation.
        return new ColorKeyframeAnimator(this.values);
    }
}
