package app.core;

import android.graphics.Bitmap;

/**
 * Base class of the app's own image transformations (see MaskTransformation).
 */
public abstract class ImageTransformer implements ImageTransform {
    @Override
    public abstract Bitmap transform(Bitmap source);
}
