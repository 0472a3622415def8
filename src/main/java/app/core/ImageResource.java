package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * The image loader's own result type: one drawable, or several drawn as layers (first at the
 * bottom). getSize is the memory it holds, as Glide counts resources.
 */
public class ImageResource {

    private final Drawable drawable;

    public ImageResource(Drawable drawable) {
        this.drawable = drawable;
    }

    public ImageResource(Drawable[] layers) {
        this(layers.length == 1 ? layers[0] : new LayerDrawable(layers));
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getSize() {
        return sizeOf(drawable);
    }

    private static int sizeOf(Drawable d) {
        if (d instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) d;
            int size = 0;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                size += sizeOf(layers.getDrawable(i));
            }
            return size;
        }
        if (d instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
            if (bitmap != null) {
                return bitmap.getAllocationByteCount();
            }
        }
        if (d == null) {
            return 1;
        }
        return Math.max(1, d.getIntrinsicWidth() * d.getIntrinsicHeight() * 4);
    }
}
