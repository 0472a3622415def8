/*
 * Receives an image load's lifecycle events (start, failure, ready resource and clearing) and
 * reports its size through a SizeChangeListener. It also holds the Request that drives it.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;

public interface ImageTarget<R> extends ImageLifecycleListener {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource, DrawableLoader<? super R> transition);

    void onLoadCleared(Drawable placeholder);

    void getSize(SizeChangeListener signal);

    void removeSizeCallback(SizeChangeListener signal);

    Request getRequest();

    void setRequest(Request request);
}
