/*
 * Holds integer keyframes and turns them into an IntegerValueAnimation built over the same
 * keyframe list.
 */
package app.core;

import java.util.List;

public class IntegerAnimatableValue extends AnimatableKeyframesValue<Integer, Integer> {

    public IntegerAnimatableValue(List<Keyframe2<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public ProviderKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerValueAnimation(keyframes);
    }
}
