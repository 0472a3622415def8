/*
 * Stands in for the ad SDK's landscape splash ad. No ad service is reachable here, so every ad
 * fails to load: right after construction the listener gets onAdFailed on the main thread, and
 * nothing is ever shown.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class LandSplashAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ISplashAdListener listener;

    public LandSplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ISplashAdListener l = LandSplashAd.this.listener;
                if (l != null) {
                    l.onAdFailed(SplashAd.CODE_NO_AD, SplashAd.MSG_NO_AD);
                }
            }
        });
    }

    /**
     * Releases the ad; a failure not yet delivered is dropped.
     */
    public void destroyAd() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
