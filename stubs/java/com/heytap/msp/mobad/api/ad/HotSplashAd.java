/*
 * Stands in for the ad SDK's splash ad shown when the app comes back to the foreground. No ad
 * service is reachable here: right after construction the listener gets onAdFailed on the main
 * thread; showAd, with no ad, reports the same failure.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.content.Context;

import com.heytap.msp.mobad.api.listener.IHotSplashListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class HotSplashAd {

    private final NoAdService service = new NoAdService();
    private IHotSplashListener listener;

    public HotSplashAd(Context context, String posId, IHotSplashListener listener, SplashAdParams params) {
        this.listener = listener;
        fail();
    }

    public void showAd(Activity activity) {
        fail();
    }

    private void fail() {
        service.reportNoAd(new NoAdService.Failure() {
            @Override
            public void fail(int code, String msg) {
                IHotSplashListener l = listener;
                if (l != null) {
                    l.onAdFailed(code, msg);
                }
            }
        });
    }

    public void destroyAd() {
        listener = null;
        service.cancel();
    }
}
