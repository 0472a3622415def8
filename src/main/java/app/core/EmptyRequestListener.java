/*
 * No-op DrawableLoader: onResourceReady always returns false, and one shared listener and one
 * shared factory are handed out for every type argument through unchecked casts, which hold
 * because neither stores anything of type R.
 */
package app.core;

import com.bumptech.glide.load.DataSource;

public class EmptyRequestListener<R> implements DrawableLoader<R> {
    static final EmptyRequestListener<?> EMPTY_LISTENER = new EmptyRequestListener<>();
    private static final RequestFactory<?> EMPTY_FACTORY = new EmptyRequestFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> DrawableLoader<R> empty() {
        return (DrawableLoader<R>) EMPTY_LISTENER;
    }

    @SuppressWarnings("unchecked")
    public static <R> RequestFactory<R> emptyFactory() {
        return (RequestFactory<R>) EMPTY_FACTORY;
    }

    @Override
    public boolean onResourceReady(Object resources, DrawableSink target) {
        return false;
    }

    public static class EmptyRequestFactory<R> implements RequestFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public DrawableLoader<R> create(DataSource dataSource, boolean isFirst) {
            return (DrawableLoader<R>) EMPTY_LISTENER;
        }
    }
}
