// Stands in for the ad SDK's loader of feed ads.
package com.ixtavio.mobad.api.feed;

public interface FeedLoader {
    void load(LoadParams params);

    void cancel();
}
