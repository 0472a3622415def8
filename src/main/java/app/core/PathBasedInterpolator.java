/*
 * Maps animation progress through a path by sampling it into parallel x and y arrays once at
 * construction, then interpolating between samples. The four-float constructor builds a cubic
 * curve from (0,0) to (1,1). getInterpolation clamps input to [0,1], binary-searches the x samples
 * for the bracketing pair and linearly interpolates y between them.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

class PathBasedInterpolator implements Interpolator {
    private final float[] xValues;
    private final float[] yValues;

    private static Path createCubicPath(float controlX1, float controlY1, float controlX2, float controlY2) {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1.0f, 1.0f);
        return path;
    }

    PathBasedInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        this(createCubicPath(controlX1, controlY1, controlX2, controlY2));
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0.0f) {
            return 0.0f;
        }
        if (input >= 1.0f) {
            return 1.0f;
        }
        // Binary search for the segment of sampled x values containing the input
        int low = 0;
        int high = this.xValues.length - 1;
        // Assumes x samples rise along the path; the loop ends with low and high adjacent and
        // xValues[low] no greater than input.
        while (high - low > 1) {
            int mid = (low + high) / 2;
            if (input >= this.xValues[mid]) {
                low = mid;
            } else {
                high = mid;
            }
        }
        float span = this.xValues[high] - this.xValues[low];
        // A zero span, as on a vertical segment, returns the lower y rather than dividing by zero.
        if (span == 0.0f) {
            return this.yValues[low];
        }
        float fraction = (input - this.xValues[low]) / span;
        float startY = this.yValues[low];
        return ((this.yValues[high] - startY) * fraction) + startY;
    }

    PathBasedInterpolator(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        // One sample per 0.002 of arc length plus an endpoint: a path of length 1.5 gives 751
        // samples.
        int count = ((int) (length / 0.002f)) + 1;
        this.xValues = new float[count];
        this.yValues = new float[count];
        float[] position = new float[2];
        for (int index = 0; index < count; index++) {
            // Distance index/(count-1) of the length puts the first sample at the path's start and
            // the last at its end.
            pathMeasure.getPosTan((length * index) / (count - 1), position, null);
            this.xValues[index] = position[0];
            this.yValues[index] = position[1];
        }
    }
}
