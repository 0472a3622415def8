/*
 * A PointF keyframe that wraps another keyframe, copies the wrapped keyframe's b to f fields into
 * its own base state, and builds a Path at construction. updatePath passes b, c and the wrapped
 * keyframe's m and n to MotionPathUtils.d.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

public class PathKeyframe extends Keyframe<PointF> {
    private final Keyframe<PointF> keyframe;

    private Path path;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.b, keyframe.c,
                keyframe.d, keyframe.e, keyframe.f);
        this.keyframe = keyframe;
        updatePath();
    }

    public void updatePath() {
        // No path is built when c is null or when b and c share the same x and y; getPath then
        // returns null unless an earlier call built one.
        boolean pointEqual = c != null && b != null && b.equals(c.x, c.y);
        if (c == null || pointEqual) {
            return;
        }
        PointF cp1 = b;
        PointF cp2 = c;
        path = MotionPathUtils.d(cp1, cp2, keyframe.m, keyframe.n);
    }

    Path getPath() {
        return path;
    }
}
