/*
 * Drawing hooks chained by delegation. addScaledShape turns bounds into a radius with the
 * RectScorer, addShape passes the center and path on to addPoint, and addPoint does nothing here.
 * Subclasses can override any of these steps.
 */
package app.core;

import android.graphics.RectF;
import com.google.android.material.shape.ShapePath;

public class ShapeRenderer {
    public ShapeRenderer() {}

    @Deprecated
    public void addPoint(float centerX, float centerY, ShapePath path) {
    }

    public void addShape(ShapePath path, float centerX, float centerY, float radius) {
        addPoint(centerX, centerY, path);
    }

    public void addScaledShape(ShapePath path, float centerX, float centerY, RectF bounds,
                               RectScorer scorer) {
        addShape(path, centerX, centerY, scorer.score(bounds));
    }
}
