/*
 * Stands in for the ad SDK's native ad loader. No ad service is reachable here, so every load
 * fails: loadAd reports onAdFailed to the listener on the main thread and no ad data is ever
 * delivered.
 */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.NativeAdError;

public class NativeAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                INativeAdListener l = NativeAd.this.listener;
                if (l != null) {
                    l.onAdFailed(new NativeAdError(SplashAd.CODE_NO_AD, SplashAd.MSG_NO_AD));
                }
            }
        });
    }

    /**
     * Releases the loader; a failure not yet delivered is dropped.
     */
    public void destroyAd() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
