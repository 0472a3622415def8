package app.core;

import android.graphics.Bitmap;

/**
 * A bitmap transformation of the image loader: returns the transformed copy of the source.
 */
public interface ImageTransform {
    Bitmap transform(Bitmap source);
}
