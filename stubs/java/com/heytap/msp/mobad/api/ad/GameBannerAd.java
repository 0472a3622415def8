/*
 * Stands in for the ad SDK's floating banner of games. No ad service is reachable here: loadAd
 * reports onAdFailed on the main thread, and the banner never has an ad view to show.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IGameBannerAdListener;

public class GameBannerAd {

    private final NoAdService service = new NoAdService();
    private IGameBannerAdListener listener;

    public GameBannerAd(Activity activity, String posId) {
    }

    public void setAdListener(IGameBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        service.reportNoAd(new NoAdService.Failure() {
            @Override
            public void fail(int code, String msg) {
                IGameBannerAdListener l = GameBannerAd.this.listener;
                if (l != null) {
                    l.onAdFailed(code, msg);
                }
            }
        });
    }

    /** The banner's view; null, as no ad was loaded. */
    public View getAdView() {
        return null;
    }

    public void destroyAd() {
        listener = null;
        service.cancel();
    }
}
