/*
 * Feed video base that binds AbstractFeedAd to FeedVideoAdData and keeps the FeedVideoAdListener
 * given to the constructor.
 */
package com.ixtavio.mobad.base;

import com.ixtavio.mobad.api.feed.FeedVideoAd;
import com.ixtavio.mobad.api.feed.FeedVideoAdData;
import com.ixtavio.mobad.api.feed.FeedVideoAdListener;

public abstract class BaseFeedVideoAd extends AbstractFeedAd<FeedVideoAdData> implements FeedVideoAd {

    private FeedVideoAdListener adListener;

    public BaseFeedVideoAd(FeedVideoAdListener adListener) {
        super(adListener);
        this.adListener = adListener;
    }
}
