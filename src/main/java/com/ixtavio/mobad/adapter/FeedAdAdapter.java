/*
 * Feed ad whose every load ends in a feed error with code 10004, reported through notifyFeedError
 * from a runnable passed to the Dispatcher.
 */
package com.ixtavio.mobad.adapter;

import com.ixtavio.mobad.api.feed.FeedAdListener;
import com.ixtavio.mobad.base.BaseFeedAd;
import com.ixtavio.mobad.service.Dispatcher;

public class FeedAdAdapter extends BaseFeedAd {

    public FeedAdAdapter(FeedAdListener adCallback){
        super(adCallback);
    }

    @Override
    protected boolean doLoad(String p1) {
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                notifyFeedError(10004, "adItemList is null.");
            }
        });
        // A true result only means the request was accepted; the failure reaches the listener
        // through the posted runnable.
        return true;
    }

    @Override
    public int getAdSource() {
        return 0;
    }
}
