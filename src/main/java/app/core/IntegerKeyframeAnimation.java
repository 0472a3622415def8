/*
 * Animates an integer property along its keyframes. getCurrentValue and the overridden getValue
 * both go through getIntValue. A set value callback may supply the value; otherwise the start and
 * end values are passed to ColorBlender.blendColors, so integers are blended as colors.
 */
package app.core;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation2<Integer> {

    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getCurrentValue() {
        Keyframe<Integer> keyframe = getCurrentKeyframe();
        return getIntValue(keyframe, getInterpolatedProgress());
    }

    @Override
    Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            //noinspection ConstantConditions
            Integer value = valueCallback.interpolate(keyframe.startFrame,
                    keyframe.endFrame,
                    keyframe.startValue,
                    keyframe.endValue,
                    keyframeProgress,
                    getLinearProgress(),
                    getProgress());
            // A null from the callback is not an answer, so it falls through to blending.
            if (value != null) {
                return value;
            }
        }

        // Progress is clamped first, so 1.2 blends as 1.0 and gives endValue.
        return ColorBlender.blendColors(ClampUtils.clamp(keyframeProgress, 0.0F, 1.0F),
                keyframe.startValue, keyframe.endValue);
    }
}
