/*
 * Declares how a model is turned into fetchable data. handles() filters models, and
 * buildLoadData() returns a LoadData that pairs a cache key and alternate keys with the fetcher
 * for a sized request.
 */
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;

import java.util.Collections;
import java.util.List;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

public interface ImageModelLoader<Model, Data> {
    boolean handles(Model model);

    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    class LoadData<Data> {
        public final Key sourceKey;
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(Key sourceKey, DataFetcher<Data> fetcher) {
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
        }

        @SuppressWarnings("WeakerAccess")
        public LoadData(Key sourceKey, List<Key> alternateKeys, DataFetcher<Data> fetcher) {
            // Every argument is null-checked, so a missing key, key list or fetcher throws here
            // rather than later.
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }
}
