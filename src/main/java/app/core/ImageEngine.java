package app.core;

/**
 * The image loader the picker uses for its grid and preview.
 */
public interface ImageEngine extends ImageLoader {
}
