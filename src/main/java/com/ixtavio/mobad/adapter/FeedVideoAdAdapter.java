/*
 * Feed video version of FeedAdAdapter: every load posts notifyFeedError with code 10004 through
 * the Dispatcher and returns true to signal acceptance.
 */
package com.ixtavio.mobad.adapter;

import com.ixtavio.mobad.api.feed.FeedVideoAdListener;
import com.ixtavio.mobad.base.BaseFeedVideoAd;
import com.ixtavio.mobad.service.Dispatcher;

public class FeedVideoAdAdapter extends BaseFeedVideoAd {

    public FeedVideoAdAdapter(FeedVideoAdListener adListener){
        super(adListener);
    }

    @Override
    protected boolean doLoad(String p1) {
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                // Uses the feed error path, as FeedAdAdapter does, rather than notifyError.
                notifyFeedError(10004, "adItemList is null.");
            }
        });
        return true;
    }

    @Override
    public int getAdSource() {
        return 0;
    }
}
