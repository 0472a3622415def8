/*
 * Scores a rectangle by multiplying its height by a fixed factor; for example, 0.5 on a rectangle
 * 40 high gives 20. Equality and hashing depend only on that factor.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Size computed as a fraction of the height of the given bounds.
 */
public final class PercentCornerSize implements RectScorer {
    private final float percent;

    public PercentCornerSize(float percent) {
        // The factor is not range-checked, so a value above 1 scores more than the full height.
        this.percent = percent;
    }

    @Override
    public float score(RectF bounds) {
        return percent * bounds.height();
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        } else if (!(value instanceof app.core.PercentCornerSize)) {
            return false;
        } else {
            app.core.PercentCornerSize other = (app.core.PercentCornerSize) value;
            return this.percent == other.percent;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.percent});
    }
}
