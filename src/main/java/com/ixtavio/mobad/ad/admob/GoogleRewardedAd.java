/*
 * Loads one Google Mobile Ads rewarded ad for each doLoad call and shows it through doShow. Each
 * SDK event goes both to an AdEventReporter and to the base-class notify methods. doLoad records
 * the request id and start time, then runs loadAd on the main thread. The load callback stores the
 * ad in rewardedAd and attaches full-screen callbacks to it. rewardedAd is the shared state:
 * doShow needs it to be non-null, and it is cleared on a new load, a failed load, dismissal, a
 * failed show and destroy. Reporter calls carry posId and requestId so each event is tied to one
 * load.
 */
package com.ixtavio.mobad.ad.admob;


import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixtavio.mobad.api.report.AdEventReporter;
import com.ixtavio.mobad.api.reward.RewardAdListener;
import com.ixtavio.mobad.base.BaseRewardedAd;

public class GoogleRewardedAd
        extends BaseRewardedAd {

    /**
     * Used as the host when showing the ad and as the source of the application context passed to
     * the loader.
     */
    private Activity activity;
    private String posId;
    private String adUnitId;
    /**
     * Bound to the main looper so runOnMainThread can move the SDK load call onto the UI thread.
     */
    private Handler mainHandler;
    private AdEventReporter listener;
    private String requestId;
    /**
     * Stays false until the first click after an ad is attached, so only that click is reported as
     * the first one.
     */
    private boolean adClicked;
    /**
     * Set in doLoad; load success and failure report the current time minus this value. For
     * example, a start at 1000 ms and a callback at 1450 ms report 450 ms.
     */
    private long loadStartTime;
    private RewardedAd rewardedAd;

    public GoogleRewardedAd(
            Activity activity,
            String posId,
            String adUnitId,
            int appPrice,
            RewardAdListener adCallback,
            AdEventReporter listener) {

        super(appPrice, adCallback);
        this.listener = listener;
        this.activity = activity;
        this.posId = posId;
        this.adUnitId = adUnitId;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getAdSource() {
        return 0;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the loaded ad, so a later doShow returns false instead of showing it.
        this.rewardedAd = null;
    }

    /**
     * Called only from the load-success path. It keeps the ad for doShow and resets adClicked, so
     * click counting starts fresh for each loaded ad.
     */
    private void setAdCallbacks(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
        adClicked = false;
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                GoogleAdLog.logInfo("Ad was clicked.");
                // The last argument is true on the first click and false on repeats, because
                // adClicked is set only after this call.
                listener.reportClick(posId, requestId, "", !adClicked);
                adClicked = true;
                notifyClick();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                GoogleAdLog.logInfo("RewardedAd onRewardedAdOpened");

                listener.reportShow(posId, requestId, true);
                notifyAdShown();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                GoogleAdLog.logInfo("RewardedAd onRewardedAdClosed");
                listener.reportClose(posId, requestId);
                // Notifies the reward listener with a zero argument first, then runs the generic
                // close path through notifyClosed.
                notifyAdClosed(0);
                notifyClosed();
                // Clearing the ad after dismissal makes doShow return false until another load
                // succeeds.
                GoogleRewardedAd.this.rewardedAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                // Called when ad fails to show.
                GoogleAdLog.logAdError("RewardedAd onRewardedAdFailedToShow", error);

                // The reporter gets the SDK's own code and message, while the listener gets the
                // fixed code -1 through notifyError.
                listener.reportShowError(posId, requestId, error.getCode(), error.getMessage());
                notifyError(-1, "gg show fail");
                GoogleRewardedAd.this.rewardedAd = null;
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                GoogleAdLog.logInfo("Ad recorded an impression.");
            }
        });
    }

    /**
     * Runs the runnable inline when already on the main thread, so a load started there begins
     * before doLoad returns. From other threads the runnable is queued on mainHandler.
     */
    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private void loadAd() {
        // A default request with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is given the application context rather than the activity itself.
        RewardedAd.load(activity.getApplicationContext(),
                adUnitId, adRequest, new RewardedAdLoadCallback() {
                    public void onRewardedAdLoaded(RewardedAd rewardedAd) {
                        setAdCallbacks(rewardedAd);
                        GoogleAdLog.logInfo("RewardedAd onRewardedAdLoaded");
                        // The final argument is always 0 here.
                        listener.reportLoadSuccess(posId, requestId, System.currentTimeMillis() - loadStartTime, 0);
                        notifyLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        rewardedAd = null;
                        GoogleAdLog.logLoadError("RewardedAd onRewardedAdFailedToLoad", loadAdError);
                        // The listener receives the mapped code and message, while reportLoadError
                        // below keeps the raw SDK code.
                        MappedError error = ErrorCodeMapper.map(loadAdError.getCode());

                        listener.reportLoadError(posId, requestId, loadAdError.getCode(),
                                System.currentTimeMillis() - loadStartTime);
                        notifyError(error.code, error.message);
                    }

                    @Override
                    public void onAdLoaded(RewardedAd p1) {
                        // Routes the SDK's load callback into onRewardedAdLoaded, where the ad is
                        // stored and the listeners are notified.
                        onRewardedAdLoaded(p1);
                    }
                });
    }

    @Override
    protected boolean doLoad(String p1) {
        listener.reportLoadStart();
        // The request id and start time must be set before loadAd runs, since every later callback
        // reads them.
        requestId = p1;
        loadStartTime = System.currentTimeMillis();
        // Discards any ad from an earlier load, so doShow cannot show it while the new request is
        // pending.
        rewardedAd = null;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        });
        // Always returns true, because the outcome arrives later through the load callback.
        return true;
    }

    @Override
    protected boolean doShow(boolean hasLoadAppInfo) {
        // The field is read into a local once, so the null check and show use the same ad even if
        // a callback clears the field in between.
        RewardedAd ad = this.rewardedAd;
        if (ad != null) {
            ad.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    GoogleAdLog.logInfo("RewardedAd onUserEarnedReward");
                    // The reward is reported and forwarded only when the SDK signals that the user
                    // earned it, not when the ad is shown.
                    listener.reportReward(posId, requestId);
                    notifyReward();
                }
            });
            return true;
        }

        // Returns false when no ad is held: before a load succeeds, or after a failed load,
        // dismissal, failed show or destroy.
        return false;
    }
}
