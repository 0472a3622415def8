/*
 * Captures a context, an ad unit id, an ad request and a load callback at construction. When run,
 * it hands them to the Google Mobile Ads internal rewarded loader.
 */
package app.core;

import android.content.Context;

public final class RewardedAdLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;

    public final com.google.android.gms.ads.e adRequest;
    public final AdLoadCallbackBase loadCallback;

    public RewardedAdLoadTask(
            Context context, String adUnitId, com.google.android.gms.ads.e adRequest, AdLoadCallbackBase loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        com.google.android.gms.ads.e adRequest = this.adRequest;
        AdLoadCallbackBase loadCallback = this.loadCallback;

        try {
            // An IllegalStateException from the load is caught and reported under the
            // "RewardedInterstitialAd.load" label instead of escaping run. The load callback is
            // not told of it here.
            new com.google.android.gms.internal.ads.rf0(context, adUnitId).d(adRequest.a(), loadCallback);
        } catch (IllegalStateException e) {
            com.google.android.gms.internal.ads.xc0.c(context).b(e, "RewardedInterstitialAd.load");
        }
    }
}
