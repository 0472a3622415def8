/*
 * Interface for anything that assigns a float score to a rectangle.
 */
package app.core;

import android.graphics.RectF;

public interface RectScorer {
    float score(RectF rect);
}
