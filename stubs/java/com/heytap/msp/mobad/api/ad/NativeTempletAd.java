/*
 * Stands in for the ad SDK's native template ad (a ready-made ad view of a given size). No ad
 * service is reachable here: loadAd reports onAdFailed on the main thread and no ad view is ever
 * delivered.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;

public class NativeTempletAd {

    private final NoAdService service = new NoAdService();
    private INativeTempletAdListener listener;

    public NativeTempletAd(Activity activity, String posId, NativeAdSize size, INativeTempletAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        service.reportNoAd(new NoAdService.Failure() {
            @Override
            public void fail(int code, String msg) {
                INativeTempletAdListener l = listener;
                if (l != null) {
                    l.onAdFailed(new NativeAdError(code, msg));
                }
            }
        });
    }

    public void destroyAd() {
        listener = null;
        service.cancel();
    }
}
