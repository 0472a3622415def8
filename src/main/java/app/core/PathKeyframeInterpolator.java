/*
 * Animates a point along the current keyframe's path, turning keyframe progress into a distance
 * along that path.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeInterpolator extends BaseKeyframeAnimation2<PointF> {
    private PathKeyframe2 lastKeyframe;
    private PathMeasure pathMeasure = new PathMeasure();
    private final float[] tempPosition = new float[2];
    private final PointF tempPoint = new PointF();

    public PathKeyframeInterpolator(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PointF pointF;
        PathKeyframe2 pathKeyframe = (PathKeyframe2) keyframe;
        Path path = pathKeyframe.getPath();
        // A keyframe without a path holds still at its start value.
        if (path == null) {
            return keyframe.startValue;
        }
        if (!(this.valueCallback == null || (pointF = (PointF) this.valueCallback.interpolate(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearProgress(), keyframeProgress, getProgress())) == null)) {
            return pointF;
        }
        // PathMeasure is re-pointed only when the keyframe changes, so frames within one keyframe
        // reuse the measured path.
        if (this.lastKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }
        // On a path 200 long, progress 0.25 yields the point 50 along it. The same PointF is
        // returned every call and overwritten by the next.
        this.pathMeasure.getPosTan(this.pathMeasure.getLength() * keyframeProgress, this.tempPosition, null);
        this.tempPoint.set(this.tempPosition[0], this.tempPosition[1]);
        return this.tempPoint;
    }
}
