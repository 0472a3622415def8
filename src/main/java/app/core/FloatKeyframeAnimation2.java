package app.core;

import java.util.List;

public class FloatKeyframeAnimation2 extends BaseAnimatableValue<Float, Float> {

    /**
     * A static value of 0 with no keyframes.
     */
    FloatKeyframeAnimation2() {
        super((Float)0F);
    }

    @Override
    public ProviderKeyframeAnimation<Float, Float> createAnimatable() {

        // The animation starts from the stored default value.
        return new FloatKeyframeAnimation(defaultValue);
    }

    public FloatKeyframeAnimation2(List<Keyframe2<Float>> list) {
        super(list);
    }
}
