package app.core;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Creates a Loader2 bound to the given MultiModelLoaderFactory.
 */
public interface ResponseFactory<T, Y> {
    Loader2<T, Y> create(MultiModelLoaderFactory registry);
}
