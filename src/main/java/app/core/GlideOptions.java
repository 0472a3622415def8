/*
 * Typed subclass of Glide's RequestOptions: every override calls the base method and casts the
 * result back to GlideOptions, so chained calls such as centerCrop().placeholder(id) keep the
 * subclass type. The cast holds because the base methods return the same object or a clone of it,
 * and clone preserves the runtime class. No option behaves differently from RequestOptions itself.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class GlideOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * Returns this directly rather than casting; once locked, further changes throw unless
     * autoClone was enabled, in which case they apply to a copy.
     */
    @Override
    public GlideOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    /**
     * Merges the given options into these, with values explicitly set in options taking
     * precedence.
     */
    @Override
    public GlideOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideOptions placeholder(int i) {
        return (GlideOptions) super.placeholder(i);
    }

    @Override
    public GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * Values set here reach decoders through Options, as WebpConfig.WEBP_TYPE_OPTION does for
     * WebpByteBufferDecoder.
     */
    @Override
    public <Y> GlideOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(com.bumptech.glide.load.Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    /**
     * Glide requires a multiplier between 0 and 1 and throws otherwise.
     */
    @Override
    public GlideOptions sizeMultiplier(float multiplier) {
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean flag) {
        return (GlideOptions) super.skipMemoryCache(flag);
    }

    @Override
    public GlideOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public <Y> GlideOptions transform(Class<Y> cls, com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideOptions) super.transform(cls, transformation);
    }

    @Override
    @SafeVarargs
    @Deprecated
    public final GlideOptions transforms(com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    public GlideOptions error(int i) {
        return (GlideOptions) super.error(i);
    }

    @Override
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    /**
     * Sets the bitmap decode format, such as ARGB_8888 or RGB_565.
     */
    @Override
    public GlideOptions format(DecodeFormat decodeFormat) {
        return (GlideOptions) super.format(decodeFormat);
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public <Y> GlideOptions optionalTransform(Class<Y> cls, com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideOptions) super.optionalTransform(cls, transformation);
    }

    /**
     * Requests decoding at the given width and height in pixels instead of the target's size.
     */
    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    /**
     * Returns an unlocked copy, the usual way to change options that have been locked.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * After this, modifying locked options works on a clone instead of throwing.
     */
    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions decode(Class<?> cls) {
        return (GlideOptions) super.decode(cls);
    }
}
