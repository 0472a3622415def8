/*
 * A Glide transformation that turns an image resource backed by a bitmap drawable into a two-layer
 * resource: the original drawable plus a blurred drawable built from the same bitmap. The blur
 * radius and the reverse flag are its only state. Both feed the disk cache key and
 * equals/hashCode, so instances with equal settings share cached results. Any resource whose
 * drawable is not a BitmapDrawable passes through untouched.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BlurLayerTransformation implements Transformation<ImageResource> {
    private boolean reverse;
    private int blurRadius;

    public BlurLayerTransformation(boolean reverse, int blurRadius) {
        this.reverse = reverse;
        this.blurRadius = blurRadius;
    }

    @Override
    public Resource<ImageResource> transform(Context context, Resource<ImageResource> resource, int outWidth, int outHeight) {
        Drawable originDrawable = resource.get().getDrawable();
        // Only bitmap-backed drawables can be blurred. Anything else is returned as it is, without
        // allocating a new resource.
        if(!(originDrawable instanceof BitmapDrawable)){
            return resource;
        }

        Bitmap originBitmap = ((BitmapDrawable)originDrawable).getBitmap();
        BlurDrawable dstDrawable = new BlurDrawable(originBitmap, blurRadius, reverse);
        // The original drawable is the first layer and the blurred copy comes after it. The new
        // resource is given Glide's bitmap pool.
        return new ImageDrawableResource(new ImageResource(new Drawable[]{
                originDrawable, dstDrawable
        }), com.bumptech.glide.Glide.get(context).getBitmapPool());
    }



    private static final byte[] CACHE_KEY_BYTES = "com.nearme.imageloader.impl.transformation.BlurLayerGradientDrawableTransformation".getBytes(Key.CHARSET);


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The fixed prefix bytes go in first, then the radius and then the flag (as 1 or 0), each
        // as a four-byte big-endian int. Changing either setting therefore changes the disk cache
        // key.
        messageDigest.update(CACHE_KEY_BYTES);
        byte[] data = ByteBuffer.allocate(4).putInt(blurRadius).array();
        messageDigest.update(data);
        data = ByteBuffer.allocate(4).putInt(reverse ? 1 : 0).array();
        messageDigest.update(data);
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof BlurLayerTransformation){
            BlurLayerTransformation t = (BlurLayerTransformation) o;
            return this.reverse == t.reverse && blurRadius == t.blurRadius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal instances hash equally.
        return CollectionUtils.combine(1446177545,
                CollectionUtils.hash(reverse, blurRadius));
    }
}
