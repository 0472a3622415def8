/*
 * Extends Lottie's Content with bounds computation and drawing against a parent matrix and an int
 * argument.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.airbnb.lottie.animation.content.Content;

public interface DrawableContent extends Content {
    void computeBounds(RectF rectF, Matrix matrix, boolean applyParents);

    void draw(Canvas canvas, Matrix matrix, int i);
}
