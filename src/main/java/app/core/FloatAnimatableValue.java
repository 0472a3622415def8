/*
 * Float animatable value: the no-argument form defaults to 0, and createAnimatable builds a
 * FloatKeyframeAnimation from the default value.
 */
package app.core;

import java.util.List;

public class FloatAnimatableValue extends BaseAnimatableValue<Float, Float> {

    FloatAnimatableValue() {
        super((Float)0F);
    }

    @Override
    public ProviderKeyframeAnimation<Float, Float> createAnimatable() {

        return new FloatKeyframeAnimation(defaultValue);
    }

    public FloatAnimatableValue(List<Keyframe2<Float>> list) {
        super(list);
    }
}
