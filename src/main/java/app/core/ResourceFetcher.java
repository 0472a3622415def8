/*
 * Contract that produces a DrawableLoader from a Glide data source and a first-resource flag.
 */
package app.core;

import com.bumptech.glide.load.DataSource;

public interface ResourceFetcher<R> {
    DrawableLoader<R> fetch(DataSource dataSource, boolean isFirstResource);
}
