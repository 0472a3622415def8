package app.core;

import android.graphics.RectF;

public class ShapeRenderer {
    public ShapeRenderer() {}

    @Deprecated
    public void addPoint(float centerX, float centerY, PathBuilder path) {
    }

    public void addShape(PathBuilder path, float centerX, float centerY, float radius) {
        addPoint(centerX, centerY, path);
    }

    /**
     * scorer.score(bounds) supplies the radius passed to addShape.
     */
    public void addScaledShape(PathBuilder path, float centerX, float centerY, RectF bounds,
                               RectScorer scorer) {
        addShape(path, centerX, centerY, scorer.score(bounds));
    }
}
