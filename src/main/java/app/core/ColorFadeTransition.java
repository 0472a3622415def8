/*
 * Wraps each incoming drawable in a CrossFadeDrawable that fades from a transparent ColorDrawable
 * to it, using the scales given at construction, starts it with the stored color and hands it to
 * the sink.
 */
package app.core;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class ColorFadeTransition implements DrawableLoader<Drawable> {

    private final int color;
    private final float startScale;
    private final float endScale;

    ColorFadeTransition(int color, float startScale, float endScale) {
        this.color = color;
        this.startScale = startScale;
        this.endScale = endScale;
    }

    @Override
    public boolean load(Drawable current, DrawableLoader.DrawableSink sink) {
        Drawable previous = new ColorDrawable(0);

        CrossFadeDrawable drawable = new CrossFadeDrawable(new Drawable[]{previous, current}, startScale, endScale);
        drawable.startTransition(color);
        sink.setDrawable(drawable);

        // Always reports the load as handled.
        return true;
    }
}
