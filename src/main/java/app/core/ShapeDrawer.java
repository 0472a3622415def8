/*
 * Extends Lottie's Content with drawing onto a Canvas under a matrix and alpha, plus a
 * rectangle-based operation.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.airbnb.lottie.animation.content.Content;

public interface ShapeDrawer extends Content {

    void drawOnCanvas(Canvas canvas, Matrix canvasMatrix, int alpha);

    void drawInRect(RectF rect, Matrix canvasMatrix, boolean alreadyAtRootMatrix);
}
