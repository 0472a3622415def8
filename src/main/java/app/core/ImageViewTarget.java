package app.core;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 一个显示ImageView的目标基类
 *
 * @param <Z> The transcoded type of image data.
 */
public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> implements
        Transition.ViewAdapter {

    /**
     * Kept so the animation can be stopped and restarted with the lifecycle callbacks.
     */
    private Animatable animatable;

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    /**
     * 设置当前 {@link android.graphics.drawable.Drawable} 到目标视图。
     */
    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * The drawable the view shows now, or null.
     */
    @Override
    public Drawable getCurrentDrawable() {
        return view.getDrawable();
    }

    /**
     * 由子类把 resource 设置到 ImageView 上。
     */
    protected abstract void setResource(Z resource);

    /**
     * resource 为 Animatable 时启动动画
     */
    private void maybeStartAnimation(Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }


    /**
     * The resource is set before its animation starts.
     */
    private void applyResource(Z resource) {
        setResource(resource);
        maybeStartAnimation(resource);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // Clearing the old resource also drops its animatable before the placeholder is shown.
        applyResource(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        applyResource(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Stop any running animation before applyResource(null) drops the only reference to it.
        if (animatable != null) {
            animatable.stop();
        }
        applyResource(null);
        setDrawable(placeholder);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> landscape) {
        // When the transition takes the resource and returns true, only the animation is started
        // here. Otherwise the resource is set directly, including when there is no transition.
        if (landscape == null || !landscape.transition(resource, this)) {
            applyResource(resource);
        } else {
            maybeStartAnimation(resource);
        }
    }
}
