/*
 * Wraps a list of shape keyframes so that createAnimation can turn them into a
 * ShapeKeyframeAnimation producing Path values.
 */
package app.core;

import android.graphics.Path;

import com.oplus.anim.model.content.ShapeData;

import java.util.List;

public class AnimatableShapePathValue extends AnimatableValue3<ShapeData, Path> {

    public AnimatableShapePathValue(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<ShapeData, Path> createAnimation() {
        // The guard keeps the toString call and string concatenation from running when debug
        // logging is off.
        if (AnimLogger.debugEnabled) {
            AnimLogger.debug("AnimatableShapeValue create ShapeKeyframeAnimation, keyframes is :" + this.toString());
        }
        return new ShapeKeyframeAnimation(keyframes);
    }
}
