/*
 * Converts a Glide Drawable resource into bytes by choosing one of two injected transcoders from
 * the drawable's runtime type. A bitmap drawable's Bitmap is rewrapped as a Bitmap resource tied
 * to the given pool before it is handed on. A GIF drawable's resource is passed on unchanged after
 * a generic cast.
 */
package app.core;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * BitmapDrawable goes to bitmapTranscoder and GifDrawable to gifTranscoder; any other
 * Drawable type yields null.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    /**
     * Used only to wrap the extracted Bitmap, so that the bitmap transcoder receives a pooled
     * Resource rather than the Drawable resource.
     */
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool,
                            ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                            ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public com.bumptech.glide.load.engine.Resource<byte[]> transcode(com.bumptech.glide.load.engine.Resource<Drawable> toTranscode,
                                                              com.bumptech.glide.load.Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            return bitmapTranscoder.transcode(
                    com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(toGifResource(toTranscode), options);
        }
        return null;
    }

    /**
     * Casting through Resource<?> is needed because Java rejects a direct cast between
     * Resource<Drawable> and Resource<GifDrawable>; nothing is checked at runtime, so the cast
     * holds only after the instanceof GifDrawable test in transcode.
     */
    @SuppressWarnings("unchecked")
    private static com.bumptech.glide.load.engine.Resource<GifDrawable> toGifResource(
            com.bumptech.glide.load.engine.Resource<Drawable> resource) {
        //Within #transcode(Resource, f), we already check the type of the resource
        //noinspection unchecked
        return (com.bumptech.glide.load.engine.Resource<GifDrawable>) (com.bumptech.glide.load.engine.Resource<?>) resource;
    }

}
