package com.nearme.play.imageloader;

import app.core.BitmapDrawableCompat;

/**
 * loadImageWithListener calls these but ignores the boolean each returns.
 */
public interface ImageLoadingListener {

    /**
     * Is called when asynchronous image loading task has been completed
     *
     */
    boolean onLoadingComplete(String imageUri, BitmapDrawableCompat resource);

    boolean onLoadingFailed(String imageUri, Exception failReason);
}
