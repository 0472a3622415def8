/*
 * Stands in for the ad SDK's interstitial ad. No ad service is reachable here: loadAd reports onAdFailed
 * to the listener on the main thread, and showAd, with no ad loaded, reports the same failure.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {

    private final NoAdService service = new NoAdService();
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
    }

    public void setAdListener(IInterstitialAdListener listener) {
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
                IInterstitialAdListener l = listener;
                if (l != null) {
                    l.onAdFailed(code, msg);
                }
            }
        });
    }

    /** Releases the ad; a failure not yet delivered is dropped. */
    public void destroyAd() {
        listener = null;
        service.cancel();
    }
}
