/*
 * Rewarded ad that reports error 10004 for every load through a Dispatcher-posted runnable. It
 * refuses every show, because doShow returns false whatever its argument.
 */
package com.ixtavio.mobad.adapter;

import com.ixtavio.mobad.api.reward.RewardAdListener;
import com.ixtavio.mobad.base.BaseRewardedAd;
import com.ixtavio.mobad.service.Dispatcher;

public class RewardAdAdapter extends BaseRewardedAd {

    public RewardAdAdapter(RewardAdListener adCallback){
        super(adCallback);
    }

    @Override
    protected boolean doLoad(String p1) {
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                notifyError(10004, "adItemList is null.");
            }
        });
        return true;
    }

    @Override
    protected boolean doShow(boolean p1) {
        // BaseRewardedAd routes both show(boolean) and showInActivity here, so both always fail.
        return false;
    }

    @Override
    public int getAdSource() {
        return 0;
    }
}
