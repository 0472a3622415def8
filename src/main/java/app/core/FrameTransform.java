/*
 * Adapts an ImageTransform to Glide: the transform receives only the source bitmap, and the pool
 * and target size are not used.
 */
package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Runs one of the app's bitmap transforms (LoadImageOptions' transform option) inside Glide.
 */
public class FrameTransform extends BitmapTransformation {

    private final ImageTransform transform;

    public FrameTransform(ImageTransform transform) {
        this.transform = transform;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return transform.transform(toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key is the class name plus the transform's toString, so transforms with
        // equal strings share cached output.
        messageDigest.update(("app.core.FrameTransform" + transform).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash use the transform's identity, so only the same instance counts as
        // the same transformation.
        return o instanceof FrameTransform && ((FrameTransform) o).transform == transform;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(transform);
    }
}
