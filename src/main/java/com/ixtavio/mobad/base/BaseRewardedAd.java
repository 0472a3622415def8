/*
 * Rewarded ad base that routes showing to the subclass's doShow and forwards loaded, shown, reward
 * and closed events to the RewardAdListener. Each notify method returns early when getState()
 * returns 5, reads the listener into a local, and does nothing if it is null. show(boolean) hands
 * doShow to runShow inside a Callable, while showInActivity calls doShow(false) directly and
 * ignores the activity.
 */
package com.ixtavio.mobad.base;

import android.app.Activity;

import com.ixtavio.mobad.api.RewardCallback;
import com.ixtavio.mobad.api.reward.RewardAd;
import com.ixtavio.mobad.api.reward.RewardAdListener;

import java.util.concurrent.Callable;

public abstract class BaseRewardedAd extends AbstractShowableAd implements RewardAd {

    private RewardAdListener callback;

    public BaseRewardedAd(RewardAdListener adCallback) {
        super(adCallback);
        callback = adCallback;
    }

    /**
     * Used by subclasses that supply a price, such as GoogleRewardedAd; the other constructor uses
     * the price-less parent constructor.
     */
    public BaseRewardedAd(int price, RewardAdListener adCallback) {
        super(price, adCallback);
        callback = adCallback;
    }

    protected final void notifyAdLoaded(long p1) {
        if (getState() == 5) {
            return;
        }
        RewardAdListener cb = callback;
        if (cb != null) {
            cb.onAdLoaded(p1);
        }
    }

    @Override
    public void show(final boolean show) {
        // Wrapping doShow in a Callable lets runShow invoke it and receive its boolean result.
        runShow(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return doShow(show);
            }
        });
    }

    /**
     * The varargs are passed to onReward unchanged; GoogleRewardedAd passes none.
     */
    protected final void notifyReward(Object... objs) {
        if (getState() == 5) {
            return;
        }
        RewardCallback cb = callback;
        if (cb != null) {
            cb.onReward(objs);
        }
    }

    /**
     * The implementations shown return true when showing started and false when there is nothing
     * to show.
     */
    protected abstract boolean doShow(boolean p1);

    protected final void notifyAdClosed(long p1) {
        if (getState() == 5) {
            return;
        }
        RewardAdListener cb = callback;
        if (cb != null) {
            cb.onAdClosed(p1);
        }
    }

    @Override
    public void hide() {
    }

    @Override
    protected boolean showInActivity(Activity activity) {
        // The activity argument is ignored; the subclass shows the ad with whatever activity it
        // already holds.
        return doShow(false);
    }

    protected final void notifyAdShown() {
        if (getState() == 5) {
            return;
        }
        RewardAdListener cb = callback;
        if (cb != null) {
            cb.onAdShown();
        }
    }

}
