/*
 * Banner ad that never loads or shows: each load posts error 10004 through the Dispatcher, and
 * showInActivity always returns false.
 */
package com.ixtavio.mobad.adapter;

import android.app.Activity;

import com.ixtavio.mobad.api.display.BannerAdListener;
import com.ixtavio.mobad.base.BaseBannerAd;
import com.ixtavio.mobad.service.Dispatcher;

public class BannerAdAdapter extends BaseBannerAd {

    public BannerAdAdapter(BannerAdListener listener){
        super(listener);
    }

    @Override
    protected boolean showInActivity(Activity p1) {
        return false;
    }

    @Override
    public int getAdSource() {
        return 0;
    }

    @Override
    protected boolean doLoad(String p1) {
        // doLoad returns true while the error goes through Dispatcher.post, so the listener learns
        // of the failure from notifyError rather than from the return value.
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                notifyError(10004, "adItemList is null.");
            }
        });
        return true;
    }

}
