/*
 * Wraps an ImageTransform as an image-loader Transformation. Equality, hash and disk-cache key all
 * follow the wrapped transform, so the loader treats two wrappers of one transform as the same.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * Applies a bitmap transform of the image loader to an ImageResource that holds a bitmap; other
 * drawables pass through unchanged.
 */
public class ResourceTransform implements Transformation<ImageResource> {

    private final ImageTransform transform;

    public ResourceTransform(ImageTransform transform) {
        this.transform = transform;
    }

    @Override
    public Resource<ImageResource> transform(Context context, Resource<ImageResource> resource, int outWidth, int outHeight) {
        // With no transform, the same resource is returned untouched.
        if (transform == null) {
            return resource;
        }
        Drawable drawable = resource.get().getDrawable();
        // Non-bitmap drawables, and bitmap drawables holding no bitmap, pass through unchanged.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return resource;
        }
        Bitmap out = transform.transform(((BitmapDrawable) drawable).getBitmap());
        // outWidth and outHeight are not used; the result wraps the transformed bitmap together
        // with the loader's bitmap pool.
        return new ImageDrawableResource(new ImageResource(new BitmapDrawable(context.getResources(), out)),
                Glide.get(context).getBitmapPool());
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key mixes in the transform's string form, so transforms with the same text share
        // disk-cache entries.
        messageDigest.update(("app.core.ResourceTransform" + transform).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by reference of the wrapped transform, matching the identity hash below.
        return o instanceof ResourceTransform && ((ResourceTransform) o).transform == transform;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(transform);
    }
}
