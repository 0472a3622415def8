/*
 * Combines two independent float animations, one per axis, into a single point-valued animatable
 * value. createAnimation builds a point animation from the two axis animations, and isStatic is
 * true only when both axes are static.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitDimensionPathValue implements AnimatablePointValue2<PointF, PointF> {
    private final AnimatableFloatValue xValue;
    private final AnimatableFloatValue yValue;

	public AnimatableSplitDimensionPathValue(AnimatableFloatValue xValue, AnimatableFloatValue yValue) {
		this.xValue = xValue;
		this.yValue = yValue;
	}

	@Override
	public KeyframeAnimation<PointF, PointF> createAnimation() {
        if (AnimLog.enabled) {
            AnimLog.log("AnimatableSplitDimensionPathValue create SplitDimensionPathKeyframeAnimation.");
        }
		return new PointAnimation(xValue.createAnimation(), yValue.createAnimation());
	}


	@Override
	public List<Keyframe<PointF>> getKeyframes() {
		// Keyframes exist only per axis, so there is no combined list to return; callers must go
		// through createAnimation instead.
		throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
	}

	@Override
	public boolean isStatic() {
		return xValue.isStatic() && yValue.isStatic();
	}
}
