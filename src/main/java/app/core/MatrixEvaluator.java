/*
 * Animator TypeEvaluator that interpolates between two matrices entry by entry.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    /**
     * This Matrix is reused across calls, so the next evaluate overwrites the returned object.
     * Callers must copy it to keep a value.
     */
    private final Matrix result = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(startValues);
        endValue.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            float diff = endValues[i] - startValues[i];
            // endValues is overwritten in place once it has been read. For example, start 2, end 6
            // and fraction 0.25 give 2 + 4·0.25 = 3.
            endValues[i] = startValues[i] + (diff * fraction);
        }
        result.setValues(endValues);
        return result;
    }
}
