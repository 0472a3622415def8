/*
 * Static helpers for distances, interpolation, tolerance checks and floored modulo.
 */
package app.core;

public final class MathUtils {
    private MathUtils() {
    }

    private static float max4(float first, float second, float third, float fourth) {
        return first > second && first > third && first > fourth ? first : (second > third && second > fourth ? second : (third > fourth ? third : fourth));
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot((double) (x2 - x1), (double) (y2 - y1));
    }

    /**
     * Distance from the point to the farthest of the rectangle's four corners.
     */
    public static float maxCornerDistance(float pointX, float pointY, float left, float top, float right, float bottom) {
        float toLeftTop = distance(pointX, pointY, left, top);
        float toRightTop = distance(pointX, pointY, right, top);
        float toRightBottom = distance(pointX, pointY, right, bottom);
        float toLeftBottom = distance(pointX, pointY, left, bottom);
        return max4(toLeftTop, toRightTop, toRightBottom, toLeftBottom);
    }

    /**
     * The result takes the divisor's sign. For example, floorMod(-7, 3): the quotient is -2, the
     * signs differ and -6 ≠ -7, so floorQuotient is -3 and the result is -7 + 9 = 2. A zero
     * divisor throws ArithmeticException.
     */
    public static int floorMod(int dividend, int divisor) {
        int quotient = dividend / divisor;
        int floorQuotient = quotient;
        // round the quotient towards negative infinity when the signs differ
        if ((dividend ^ divisor) < 0 && quotient * divisor != dividend) {
            floorQuotient = quotient - 1;
        }

        return dividend - floorQuotient * divisor;
    }

    /**
     * True once value is no more than tolerance below target.
     */
    public static boolean reaches(float value, float target, float tolerance) {
        return value + tolerance >= target;
    }

    /**
     * A fraction of 0 yields start and 1 yields stop.
     */
    public static float lerp(float start, float stop, float fraction) {
        return (1.0F - fraction) * start + fraction * stop;
    }
}
