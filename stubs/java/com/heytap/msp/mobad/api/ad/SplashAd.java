/*
 * Stands in for the ad SDK's portrait splash ad. No ad service is reachable here, so every ad
 * fails to load: right after construction the listener gets onAdFailed on the main thread, and
 * nothing is ever shown.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class SplashAd {

    /**
     * Code and message of the failure every load reports.
     */
    public static final int CODE_NO_AD = 10004;
    public static final String MSG_NO_AD = "no ad available";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ISplashAdListener listener;

    public SplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ISplashAdListener l = SplashAd.this.listener;
                if (l != null) {
                    l.onAdFailed(CODE_NO_AD, MSG_NO_AD);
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
