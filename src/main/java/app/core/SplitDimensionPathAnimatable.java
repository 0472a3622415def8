/*
 * Combines separate x and y float animatables into one point animatable. createAnimation builds a
 * split point animation from a fresh animation of each axis, and the value counts as static only
 * when both axes are. It has no keyframe list of its own, so getKeyframes throws
 * UnsupportedOperationException.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public class SplitDimensionPathAnimatable implements AnimatableValue<PointF, PointF> {
    private final FloatAnimatableValue xDimension;
    private final FloatAnimatableValue yDimension;

    public SplitDimensionPathAnimatable(
            FloatAnimatableValue xDimension, FloatAnimatableValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override public ProviderKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointFSplitAnimation(xDimension.createAnimatable(), yDimension.createAnimatable());
    }

    @Override public List<Keyframe2<PointF>> getKeyframes() {
        throw new UnsupportedOperationException(
                "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override public boolean isStatic() {
        return xDimension.isStatic() && yDimension.isStatic();
    }
}
