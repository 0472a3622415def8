/*
 * Fixes AbstractFeedAd's data type to FeedAdData for FeedAd implementations and adds nothing else.
 */
package com.ixtavio.mobad.base;

import com.ixtavio.mobad.api.feed.FeedAd;
import com.ixtavio.mobad.api.feed.FeedAdData;
import com.ixtavio.mobad.api.feed.FeedAdListener;

public abstract class BaseFeedAd extends AbstractFeedAd<FeedAdData>
    implements FeedAd {

    public BaseFeedAd(FeedAdListener feedCallback){
        super(feedCallback);
    }
}
