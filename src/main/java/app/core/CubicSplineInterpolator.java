/*
 * Interpolates vector-valued samples over time with piecewise cubic Hermite curves. The
 * constructor derives one tangent per sample and dimension, damps tangents that would overshoot,
 * and keeps the times, values and tangents. Each query then clamps or locates the segment holding
 * the time and evaluates the Hermite basis (interpolateVal) or its derivative (diff) at the
 * normalised position inside that segment. Outside the sampled range, values are held at the first
 * or last sample and slopes use the boundary tangents.
 */
package app.core;

public class CubicSplineInterpolator extends CurveBase {

    /**
     * Indexed [sample][dimension]; it has one row per entry of mTime.
     */
    private double[][] mY;//位置
    /**
     * Same shape as mY, in value units per time unit.
     */
    private double[][] mTangent; //切线
    private double[] mTime;

    /**
     * Needs at least two samples, strictly increasing times (a zero gap divides by zero), y.length
     * equal to time.length and every row as wide as y[0]. The arrays are kept as given, so later
     * changes to them alter the curve.
     */
    public CubicSplineInterpolator(double[] time, double[][] y) {
        double[][] slope = new double[time.length - 1][y[0].length];
        double[][] tangent = new double[time.length][y[0].length];
        for (int j = 0; j < y[0].length; j++) {

            // Secant slope of each segment. The first sample takes its segment's slope and
            // interior samples take the mean of their two neighbouring slopes, e.g. slopes 2 and 4
            // give a tangent of 3.
            for (int i = 0; i < time.length - 1; i++) {
                double dt = time[i + 1] - time[i];
                slope[i][j] = (y[i + 1][j] - y[i][j]) / dt;
                if (i == 0) {
                    tangent[i][j] = slope[i][j];
                } else {
                    tangent[i][j] = (slope[i - 1][j] + slope[i][j]) * 0.5;
                }
            }
            // The last sample has only one adjacent segment, so it takes that segment's slope.
            tangent[time.length - 1][j] = slope[time.length - 2][j];
        }

        // Limit tangent magnitudes
        for (int i = 0; i < time.length - 1; i++) {
            for (int j = 0; j < y[0].length; j++) {
                // A flat segment gets zero tangents at both ends, so the curve cannot bulge
                // between two equal values.
                if (slope[i][j] == 0.0) {  // slope is flat
                    tangent[i][j] = 0.0;
                    tangent[i + 1][j] = 0.0;
                } else {
                    // a and b are the end tangents as multiples of the secant slope; when hypot(a,
                    // b) exceeds 9 both are scaled by 3 / s, e.g. a = 9, b = 12 gives s = 15, t =
                    // 0.2 and ratios 1.8 and 2.4. The next segment can change again the tangent
                    // this one set, since they share that sample.
                    double a = tangent[i][j] / slope[i][j];
                    double b = tangent[i + 1][j] / slope[i][j];
                    double s = Math.hypot(a, b);
                    if (s > 9.0) {
                        double t = 3.0 / s;
                        tangent[i][j] = t * a * slope[i][j];
                        tangent[i + 1][j] = t * b * slope[i][j];

                    }
                }
            }
        }


        mTime = time;
        mY = y;

        mTangent = tangent;
    }

    @Override
    public double getSlope(double time, int j) {
        // Clamps the time into the sampled range, then scans the segments in order for the first
        // one whose end is at or after t.
        int n = mTime.length;
        double t = time;
        if (t < mTime[0]) {
            t = mTime[0];
        } else if (t >= mTime[n - 1]) {
            t = mTime[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            if (t <= mTime[i + 1]) {
                double h = mTime[i + 1] - mTime[i];
                double t1 = (t - mTime[i]) / h;
                // diff differentiates with respect to the normalised t1, so dividing by h converts
                // the result to value per time unit; at t1 = 0 only dh10 = 1 is non-zero, which
                // yields exactly mTangent[i][j].
                double d = (diff(h, t1, mY[i][j], mY[i + 1][j], mTangent[i][j], mTangent[i + 1][j]) / h);
                return d;

            }
        }
        return 0;


    }

    @Override
    public void getSlopes(double time, double[] v) {
        // Does the same as getSlope for every dimension at once, writing into v, which must hold
        // at least mY[0].length entries; the lower clamp uses <= where getSlope uses <, and both
        // give the same result.
        int n = mTime.length;
        int dim = mY[0].length;
        double t = time;
        if (t <= mTime[0]) {
            t = mTime[0];
        } else if (t >= mTime[n - 1]) {
            t = mTime[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            if (t <= mTime[i + 1]) {
                double h = mTime[i + 1] - mTime[i];
                double t1 = (t - mTime[i]) / h;
                for (int j = 0; j < dim; j++) {
                    double d = (diff(h, t1, mY[i][j], mY[i + 1][j], mTangent[i][j], mTangent[i + 1][j]) / h);
                    v[j] = d;
                }
                return;
            }
        }

    }

    @Override
    public void interpolateVector(double x, double[] v) {
        // Outside the range v receives the first or last sample unchanged, so the curve is held
        // flat beyond its ends rather than extrapolated.
        int n = mTime.length;
        int dim = mY[0].length;
        if (x <= mTime[0]) {
            for (int j = 0; j < dim; j++) {
                v[j] = mY[0][j];
            }
            return;
        } else if (x >= mTime[n - 1]) {
            for (int j = 0; j < dim; j++) {
                v[j] = mY[n - 1][j];
            }
            return;
        }

        for (int i = 0; i < n - 1; i++) {
            // At an exact sample time the stored values are written, and the segment evaluation
            // that follows at t = 0 yields the same values because h00 = 1 there.
            if (x == mTime[i]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = mY[i][j];
                }
            }
            if (x < mTime[i + 1]) {
                double h = mTime[i + 1] - mTime[i];
                double t = (x - mTime[i]) / h;
                for (int j = 0; j < dim; j++) {
                    v[j] = (interpolateVal(h, t, mY[i][j], mY[i + 1][j], mTangent[i][j], mTangent[i + 1][j]));
                }
                return;
            }
        }
    }

    @Override
    public void interpolateFloats(double x, float[] v) {
        // Float counterpart of interpolateVector: values are computed in double and narrowed only
        // when stored.
        int n = mTime.length;
        int dim = mY[0].length;
        if (x <= mTime[0]) {
            for (int j = 0; j < dim; j++) {
                v[j] = (float) mY[0][j];
            }
            return;
        } else if (x >= mTime[n - 1]) {
            for (int j = 0; j < dim; j++) {
                v[j] = (float) mY[n - 1][j];
            }
            return;
        }

        for (int i = 0; i < n - 1; i++) {
            if (x == mTime[i]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) mY[i][j];
                }
            }
            if (x < mTime[i + 1]) {
                double h = mTime[i + 1] - mTime[i];
                double t = (x - mTime[i]) / h;
                for (int j = 0; j < dim; j++) {
                    v[j] = ((float) interpolateVal(h, t, mY[i][j], mY[i + 1][j], mTangent[i][j], mTangent[i + 1][j]));
                }
                return;
            }
        }
    }

    @Override
    public double[] getTimePoints() {
        // Returns the internal array itself, so changing it alters later queries.
        return mTime;
    }

    @Override
    public double interpolateValue(double x, int j) {
        // Single-dimension lookup where j selects the column, with the same clamping and
        // exact-sample rules as interpolateVector.
        int n = mTime.length;
        if (x <= mTime[0]) {
            return mY[0][j];
        } else if (x >= mTime[n - 1]) {
            return mY[n - 1][j];
        }
        for (int i = 0; i < n - 1; i++) {
            if (x == mTime[i]) {
                return mY[i][j];
            }
            if (x < mTime[i + 1]) {
                double h = mTime[i + 1] - mTime[i];
                double t = (x - mTime[i]) / h;
                return interpolateVal(h, t, mY[i][j], mY[i + 1][j], mTangent[i][j], mTangent[i + 1][j]);
            }
        }
        return 0;

    }

    /**
     * Cubic Hermite basis on t in [0, 1]. Tangents are multiplied by h because they are per time
     * unit while t is normalised. At t = 0.5 the weights are 0.5, 0.5, 0.125 and -0.125, giving
     * (y0 + y1) / 2 + h (tangent0 - tangent1) / 8.
     */
    private static double interpolateVal(double h, double t, double y0, double y1, double tangent0,
                                         double tangent1) {

        double t2 = t * t;
        double t3 = t * t2;
        double h00 = 2 * t3 - 3 * t2 + 1;
        double h01 = -2 * t3 + 3 * t2;
        double h10 = t3 - 2 * t2 + t;
        double h11 = t3 - t2;
        return h00 * y0 + h10 * h * tangent0 + h01 * y1 + h11 * h * tangent1;
    }

    /**
     * Derivatives of the same basis with respect to t, which the caller divides by h. At t = 0.5
     * they are -1.5, 1.5, -0.25 and -0.25, so with zero tangents the slope is 1.5 (y1 - y0) / h.
     */
    private static double diff(double h, double t, double y0, double y1, double tangent0,
                               double tangent1) {

        double dh00 = 6 * t * t - 6 * t;
        double dh01 = -6 * t * t + 6 * t;
        double dh10 = 3 * t * t - 4 * t + 1;
        double dh11 = 3 * t * t - 2 * t;
        return dh00 * y0 + dh10 * h * tangent0 + dh01 * y1 + dh11 * h * tangent1;
    }
}
