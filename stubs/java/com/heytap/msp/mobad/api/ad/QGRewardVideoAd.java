/*
 * Stands in for the ad SDK's reward video ad of games. No ad service is reachable here: loadAd reports onAdFailed
 * to the listener on the main thread, and showAd, with no ad loaded, reports the same failure.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;

public class QGRewardVideoAd {

    private final NoAdService service = new NoAdService();
    private IRewardVideoAdListener listener;

    public QGRewardVideoAd(Activity activity, String posId, IRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        fail();
    }

    public void showAd() {
        fail();
    }

    private void fail() {
        service.reportNoAd(new NoAdService.Failure() {
            @Override
            public void fail(int code, String msg) {
                IRewardVideoAdListener l = listener;
                if (l != null) {
                    l.onAdFailed(code, msg);
                }
            }
        });
    }

    /**
     * Tells the SDK the game granted the reward; with no ad shown there is nothing to report.
     */
    public void notifyRewarded() {
    }

    /** Releases the ad; a failure not yet delivered is dropped. */
    public void destroyAd() {
        listener = null;
        service.cancel();
    }
}
