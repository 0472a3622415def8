/*
 * Produces the point for a keyframe at a given progress. A value callback may supply the result;
 * otherwise the point is interpolated linearly between the keyframe's start and end points. A
 * keyframe missing either point raises IllegalStateException.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimator extends BaseKeyframeAnimation2<PointF> {
    /**
     * One PointF is reused for every interpolated result, so a returned point is overwritten by
     * the next getValue call; callers that keep it must copy it.
     */
    private final PointF reusable = new PointF();

    public PointKeyframeAnimator(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        if(keyframe.startValue != null && keyframe.endValue != null) {
            PointF startPoint = (PointF)keyframe.startValue;
            PointF endPoint = (PointF)keyframe.endValue;
            if(this.valueCallback != null) {
                PointF value = this.valueCallback.interpolate(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, keyframeProgress, this.getInterpolatedProgress(), this.getOverallProgress());
                // A null result from the callback falls through to the default interpolation.
                if(value != null) {
                    return value;
                }
            }

            // Linear blend on each axis: start (0,0), end (10,20) and progress 0.25 give (2.5, 5).
            this.reusable.set(startPoint.x + (endPoint.x - startPoint.x) * keyframeProgress, startPoint.y + (endPoint.y - startPoint.y) * keyframeProgress);
            return this.reusable;
        } else {
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}
