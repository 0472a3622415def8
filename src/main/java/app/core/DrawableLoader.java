/*
 * Loads a drawable from a source of type R and hands it to a sink; load returns a boolean result.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface DrawableLoader<R> {
    boolean load(R r, DrawableSink drawableSink);

    public interface DrawableSink {
        void setDrawable(Drawable drawable);
    }
}
