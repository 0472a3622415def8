package app.core;

/**
 * Creates a Loader2 bound to the given LoaderRegistry.
 */
public interface ResponseFactory<T, Y> {
    Loader2<T, Y> create(LoaderRegistry registry);
}
