package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Each override only narrows the return type to GlideOptions so that chained option calls keep
 * this subclass type. Every cast holds only while the superclass call returns a GlideOptions
 * instance.
 */
public final class GlideOptions extends com.bumptech.glide.request.h implements Cloneable {
    @Override
    public GlideOptions x0(boolean flag) {
        return (GlideOptions) super.x0(flag);
    }

    @Override
    public GlideOptions Z() {
        // This calls the superclass for its effect and then returns this instance. It does not use
        // whatever the superclass returns.
        super.Z();
        return this;
    }

    @Override
    public GlideOptions a0() {
        return (GlideOptions) super.a0();
    }

    @Override
    public GlideOptions a(com.bumptech.glide.request.a<?> options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    public GlideOptions b0() {
        return (GlideOptions) super.b0();
    }

    @Override
    public GlideOptions c0() {
        return (GlideOptions) super.c0();
    }

    @Override
    public GlideOptions h0(int i) {
        return (GlideOptions) super.h0(i);
    }

    @Override
    public GlideOptions i0(Drawable drawable) {
        return (GlideOptions) super.i0(drawable);
    }

    @Override
    public GlideOptions j0(Priority priority) {
        return (GlideOptions) super.j0(priority);
    }

    @Override
    public <Y> GlideOptions n0(com.bumptech.glide.load.e<Y> option, Y value) {
        return (GlideOptions) super.n0(option, value);
    }

    @Override
    public GlideOptions o0(com.bumptech.glide.load.c signature) {
        return (GlideOptions) super.o0(signature);
    }

    @Override
    public GlideOptions p0(float multiplier) {
        return (GlideOptions) super.p0(multiplier);
    }

    @Override
    public GlideOptions q0(boolean flag) {
        return (GlideOptions) super.q0(flag);
    }

    @Override
    public GlideOptions r0(com.bumptech.glide.load.i<Bitmap> transformation) {
        return (GlideOptions) super.r0(transformation);
    }

    @Override
    public <Y> GlideOptions u0(Class<Y> cls, com.bumptech.glide.load.i<Y> transformation) {
        return (GlideOptions) super.u0(cls, transformation);
    }

    @Override
    @SafeVarargs
    @Deprecated
    public final GlideOptions w0(com.bumptech.glide.load.i<Bitmap>... transformations) {
        return (GlideOptions) super.w0(transformations);
    }

    @Override
    public GlideOptions l(int i) {
        return (GlideOptions) super.l(i);
    }

    @Override
    public GlideOptions i() {
        return (GlideOptions) super.i();
    }

    @Override
    public GlideOptions c() {
        return (GlideOptions) super.c();
    }

    @Override
    public GlideOptions m(DecodeFormat decodeFormat) {
        return (GlideOptions) super.m(decodeFormat);
    }

    @Override
    public GlideOptions k(DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.k(downsampleStrategy);
    }

    @Override
    public <Y> GlideOptions f0(Class<Y> cls, com.bumptech.glide.load.i<Y> transformation) {
        return (GlideOptions) super.f0(cls, transformation);
    }

    @Override
    public GlideOptions g0(int width, int height) {
        return (GlideOptions) super.g0(width, height);
    }

    /**
     * The cast holds only while the superclass clone keeps the runtime class of the object.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions j(com.bumptech.glide.load.engine.h strategy) {
        return (GlideOptions) super.j(strategy);
    }

    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    public GlideOptions h(Class<?> cls) {
        return (GlideOptions) super.h(cls);
    }
}
