/*
 * Feed loader that answers each load with a LoadError of code 10004, unless cancel is called
 * before the posted runnable runs.
 */
package com.ixtavio.mobad.adapter;

import com.ixtavio.mobad.api.feed.FeedLoadListener;
import com.ixtavio.mobad.api.feed.FeedLoader;
import com.ixtavio.mobad.api.feed.LoadError;
import com.ixtavio.mobad.api.feed.LoadParams;
import com.ixtavio.mobad.service.Dispatcher;

public class ListenerAdapter implements FeedLoader {

    private FeedLoadListener callback;
    /**
     * Never reset, so once cancelled this loader stays silent for all later loads.
     */
    private boolean cancelled = false;

    public ListenerAdapter(FeedLoadListener callback){
        this.callback = callback;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void load(LoadParams result) {
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable runs rather than when load is called, so a cancel
                // between the two still suppresses the error.
                if (cancelled)  return;
                // A null listener is tolerated; the error is simply dropped.
                if (callback != null) {
                    callback.onError(new LoadError(10004, "adItemList is null."));
                }
            }
        });
    }
}
