// Stands in for the UI kit's rounded-rectangle path helper: the outline of a rectangle with
// rounded corners, the radius capped at half the shorter side.
package com.heytap.nearx.uikit.internal.utils;

import android.graphics.Path;
import android.graphics.RectF;

public class NearRoundRectUtil {

    private static final NearRoundRectUtil INSTANCE = new NearRoundRectUtil();

    private final Path path = new Path();

    public static NearRoundRectUtil getInstance() {
        return INSTANCE;
    }

    /** The outline in a path that this helper reuses on the next call. */
    public Path getPath(RectF rect, float radius) {
        path.reset();
        fill(path, rect, radius);
        return path;
    }

    /** The outline in a new path. */
    public static Path getPath(RectF rect, int radius) {
        Path p = new Path();
        fill(p, rect, radius);
        return p;
    }

    private static void fill(Path p, RectF rect, float radius) {
        float r = Math.max(0f, Math.min(radius, Math.min(rect.width(), rect.height()) / 2f));
        p.addRoundRect(rect, r, r, Path.Direction.CW);
    }
}
