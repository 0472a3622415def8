package com.nearme.play.imageloader;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * loadImageWithListener calls these but ignores the boolean each returns.
 */
public interface ImageLoadingListener {

    /**
     * Is called when asynchronous image loading task has been completed
     *
     */
    boolean onLoadingComplete(String imageUri, GifDrawable resource);

    boolean onLoadingFailed(String imageUri, Exception failReason);
}
