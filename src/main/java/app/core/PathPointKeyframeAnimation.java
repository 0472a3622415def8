/*
 * Moves a point along the path of the current keyframe: the progress is used as a fraction of the
 * measured path length, and the position at that distance is returned. One PointF and one
 * PathMeasure are reused on every call, so each returned point is overwritten by the next call.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathPointKeyframeAnimation extends BaseKeyframeAnimation<PointF> {
  private final PointF point = new PointF();
  private final float[] position = new float[2];

  private PathKeyframe pathMeasureKeyframe;
  private PathMeasure pathMeasure = new PathMeasure();

  public PathPointKeyframeAnimation(List<? extends Keyframe2<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public PointF i(Keyframe2<PointF> keyframe, float keyframeProgress) {
    PathKeyframe pathKeyframe = (PathKeyframe) keyframe;

    Path path = pathKeyframe.getPath();
    // A keyframe without a path returns its b value as is, and no measuring is done.
    if (path == null) {
      return keyframe.b;
    }

    if (e != null) {
      PointF animatedPoint =
          (PointF) e.interpolate(pathKeyframe.e, pathKeyframe.f, pathKeyframe.b, pathKeyframe.c, e(),
              keyframeProgress, f());
      if (animatedPoint != null) {
        return animatedPoint;
      }
    }

    // Only re-measure the path when the keyframe changes
    if (pathMeasureKeyframe != pathKeyframe) {
      pathMeasure.setPath(path, false);
      pathMeasureKeyframe = pathKeyframe;
    }

    float pathLength = pathMeasure.getLength();
    // For example, a 200-unit path at progress 0.25 samples the point 50 units along. No tangent
    // is needed, so null is passed for it.
    pathMeasure.getPosTan(pathLength * keyframeProgress, position, null);

    point.set(position[0], position[1]);
    return point;
  }
}
