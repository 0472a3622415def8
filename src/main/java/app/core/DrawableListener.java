package app.core;

import android.graphics.drawable.Drawable;

/**
 * The defaults do nothing, so subclasses override only the events they need.
 */
public abstract class DrawableListener {

    public void onDrawableShown(Drawable drawable) {
        // do nothing by default
    }

    public void onDrawableHidden(Drawable drawable) {
        // do nothing by default
    }
}
