// Stands in for the ad SDK's listener of a feed loader.
package com.ixtavio.mobad.api.feed;

public interface FeedLoadListener {
    void onError(LoadError error);
}
