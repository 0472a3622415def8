package app.core;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Creates a ImageModelLoader bound to the given MultiModelLoaderFactory.
 */
public interface ResponseFactory<T, Y> {
    ImageModelLoader<T, Y> create(MultiModelLoaderFactory registry);
}
