package app.core;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;

/**
 * Base target that keeps its request and ignores load and lifecycle callbacks.
 */
@Deprecated
public abstract class BaseDrawableTarget<Z> implements ImageTarget<Z> {

    /**
     * The only state kept. Subclasses provide the remaining ImageTarget methods.
     */
    private Request request;

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return request;
    }

    /**
     * The placeholder, error and clear drawables are dropped unless a subclass overrides these.
     */
    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Do nothing.
    }


    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
