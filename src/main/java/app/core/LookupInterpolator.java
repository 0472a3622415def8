/*
 * Maps progress through a table of evenly spaced samples, interpolating linearly between
 * neighbours; it needs at least two values. With five values and input 0.6, pos is 2 and the
 * result lies 40% from values[2] to values[3].
 */
package app.core;

import android.view.animation.Interpolator;

abstract class LookupInterpolator implements Interpolator {

    private final float[] values;
    private final float step;

    protected LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        } else if (input <= 0f) {
            return 0f;
        }
        int pos = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float min = pos * step;
        return values[pos] + (((input - min) / step) * (values[pos + 1] - values[pos]));
    }
}
