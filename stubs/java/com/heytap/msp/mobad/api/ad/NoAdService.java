// Shared by the ad SDK stand-ins: no ad service is reachable here, so each load reports the
// "no ad" failure to its listener on the main thread, later than the call that asked for it.
package com.heytap.msp.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;

final class NoAdService {

    interface Failure {
        void fail(int code, String msg);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    void reportNoAd(final Failure failure) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                failure.fail(SplashAd.CODE_NO_AD, SplashAd.MSG_NO_AD);
            }
        });
    }

    /** Drops failures not yet delivered. */
    void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
