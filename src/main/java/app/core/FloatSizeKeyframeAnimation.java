/*
 * Animates a width and height pair by linear interpolation of each dimension between keyframe
 * values, unless a value callback supplies the result.
 */
package app.core;

import java.util.List;

public class FloatSizeKeyframeAnimation extends BaseKeyframeAnimation<FloatSize> {
    /**
     * Reused for every interpolated result, so each getValue call overwrites the size returned
     * before.
     */
    private final FloatSize shapeData = new FloatSize();

    public FloatSizeKeyframeAnimation(List<Keyframe<FloatSize>> list) {
        super(list);
    }

    @Override
    public FloatSize getValue(Keyframe<FloatSize> keyframe, float keyframeProgress) {
        FloatSize endValue;
        FloatSize startValue = keyframe.startValue;
        // A null start or end value throws.
        if (startValue == null || (endValue = keyframe.endValue) == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        FrameInfoValueCallback<FloatSize> valueCallback = this.valueCallback;
        if (valueCallback != null) {
            FloatSize value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, getInterpolatedKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        // Width 10 to 20 at progress 0.25 gives 12.5.
        this.shapeData.setSize(LottieMiscUtils.lerpFloat(startValue.getWidth(), endValue.getWidth(), keyframeProgress),
                LottieMiscUtils.lerpFloat(startValue.getHeight(), endValue.getHeight(), keyframeProgress));
        return this.shapeData;
    }
}
