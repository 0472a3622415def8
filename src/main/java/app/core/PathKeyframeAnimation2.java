package app.core;

import android.graphics.Path;

import com.airbnb.lottie.model.content.h;

import java.util.List;

/**
 * Animatable path value whose keyframes of type h produce Path frames.
 */
public class PathKeyframeAnimation2 extends BaseAnimatableValue<h, Path> {
    public PathKeyframeAnimation2(List<Keyframe<h>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<h, Path> createAnimation() {
        // Each call builds a new animation over the same keyframes.
        return new PathKeyframeAnimation(this.keyframes);
    }
}
