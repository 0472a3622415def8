/*
 * Builds a PathKeyframeAnimation over the stored ShapeData keyframes to produce Path values; each
 * createAnimation call returns a new instance.
 */
package app.core;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class ShapeAnimatableValue extends BaseAnimatableValue<ShapeData, Path> {
    public ShapeAnimatableValue(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        return new PathKeyframeAnimation(this.keyframes);
    }
}
