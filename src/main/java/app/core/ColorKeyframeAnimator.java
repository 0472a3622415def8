/*
 * Produces a two-float value (width and height) for a point inside one keyframe. A registered
 * value callback gets the first chance to supply the result. If there is no callback, or it
 * returns null, each component is combined from the start and end values with ClampUtils.lerp at
 * the keyframe progress.
 */
package app.core;

import java.util.List;

public class ColorKeyframeAnimator extends BaseKeyframeAnimation2<FloatDimensions> {
    /**
     * One result instance is reused across calls, so a caller that keeps the returned object sees
     * it change on the next call.
     */
    private final FloatDimensions colorResult = new FloatDimensions();

    public ColorKeyframeAnimator(List<Keyframe<FloatDimensions>> keyframes) {
        super(keyframes);
    }

    @Override
    public FloatDimensions getValue(Keyframe<FloatDimensions> keyframe, float keyframeProgress) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            FloatDimensions startValue = keyframe.startValue;
            FloatDimensions endValue = keyframe.endValue;
            if (this.valueCallback != null) {
                FloatDimensions callbackValue = this.valueCallback.interpolate(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, this.getLinearCurrentKeyframeProgress(), this.getProgress());
                if (callbackValue != null) {
                    return callbackValue;
                }
            }

            this.colorResult.set(ClampUtils.lerp(startValue.getWidth(), endValue.getWidth(), keyframeProgress), ClampUtils.lerp(startValue.getHeight(), endValue.getHeight(), keyframeProgress));
            return this.colorResult;
        } else {
            // Both ends are required, and a keyframe missing either one is treated as a
            // programming error.
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}
