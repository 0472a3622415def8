/*
 * ImageView target that shows each loaded Drawable by setting it directly on the wrapped view.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageTarget extends ImageViewTarget<Drawable> {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Drawable resource) {
        this.view.setImageDrawable(resource);
    }
}
