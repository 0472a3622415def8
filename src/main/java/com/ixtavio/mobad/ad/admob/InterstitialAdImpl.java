/*
 * Wraps an SDK InterstitialAd behind the interstitial interface. doLoad clears any previous ad and
 * starts InterstitialAd.load on the main thread. A successful load binds the ad, which resets the
 * show and click flags and installs the full-screen callback. doShow shows whatever ad is bound,
 * and dismissal or a show failure clears it so the same ad cannot be shown again. Each event goes
 * both to the stat service and to the base class notifications.
 */
package com.ixtavio.mobad.ad.admob;


import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixtavio.mobad.api.interstitial.IInterstitialAd;
import com.ixtavio.mobad.api.interstitial.IInterstitialAdListener;
import com.ixtavio.mobad.api.stat.IStatService;
import com.ixtavio.mobad.base.BaseSplashAd;

public class InterstitialAdImpl extends BaseSplashAd implements IInterstitialAd {


    private InterstitialAd interstitialAd;
    private Context appContext;
    private IStatService adService;
    private long loadStartTime;
    private String posId;
    private String adUnitId;
    private String requestId;
    private Handler handler;
    /**
     * shown and clicked record whether the bound ad has already had a show or a click, so the stat
     * service gets true only for the first of each.
     */
    private volatile boolean shown = false;
    private volatile  boolean clicked = false;
    public InterstitialAdImpl(Context context, String posId, String adUnitId, int timeout, IInterstitialAdListener listener, IStatService adService){
        super(timeout,listener);
        this.adService = adService;
        this.appContext = context;
        this.posId = posId;
        this.adUnitId = adUnitId;
        // Handler on the context's main looper, which runOnMainThread uses to post loads from
        // other threads.
        handler = new Handler(appContext.getMainLooper());
    }

    /**
     * Runs for each newly loaded ad, so the first-show and first-click flags count per ad rather
     * than per wrapper.
     */
    private void bindAd(InterstitialAd ad){
        interstitialAd =  ad;
        shown = false;
        clicked = false;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){

            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                GoogleAdLog.logInfo("InterstitialAd onAdClicked");
                adService.reportClick(posId,requestId,"",!clicked);
                clicked = true;
                notifyClick();
            }


            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                GoogleAdLog.logInfo("InterstitialAd onAdClosed");
                adService.reportClose(posId, requestId);
                notifyClose();
                // Clearing the reference after dismissal makes a later doShow return false until
                // another load completes.
                interstitialAd = null;
            }


            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                GoogleAdLog.logInfo("onAdFailedToShowFullScreenContent");
                adService.reportShowFail(posId, requestId, adError.getCode(), adError.getMessage());
                // Listeners get a fixed -1 and message for a show failure, while the SDK's own
                // code and message go only to the stat service.
                notifyError(-1,"show fail");
                interstitialAd = null;
            }


            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                GoogleAdLog.logInfo("InterstitialAd onAdImpression");

            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                GoogleAdLog.logInfo("InterstitialAd onAdOpened");
                adService.reportShow(posId, requestId,!shown);
                shown = true;
                notifyShow();
            }
        });
    }

    private void runOnMainThread(Runnable r){
        if(Looper.myLooper()== Looper.getMainLooper()){
            r.run();
        }else{
            handler.post(r);
        }
    }

    /**
     * Must run on the main thread, which doLoad ensures; both callbacks measure elapsed time from
     * the loadStartTime set in doLoad.
     */
    private void loadAd(){

        AdRequest adRequest = new AdRequest.Builder().build();


        InterstitialAd.load(appContext,adUnitId,adRequest,new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                bindAd(ad);
                GoogleAdLog.logInfo("InterstitialAd onAdLoaded");
                adService.reportLoadSuccess(posId, requestId, System.currentTimeMillis() - loadStartTime, 0);
                notifyLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
                GoogleAdLog.logLoadError("InterstitialAd onAdFailedToLoad",adError);
                adService.reportLoadFail(posId, requestId, adError.getCode(), System.currentTimeMillis()-loadStartTime);
                // Listeners get the mapped code and message, while the stat service above got the
                // raw SDK code.
                MappedError e = ErrorCodeMapper.map(adError.getCode());
                notifyError(e.code, e.message);
            }

        });
    }



    @Override
    protected boolean doLoad(String requestId) {
        adService.prepare();
        this.requestId = requestId;
        loadStartTime = System.currentTimeMillis();
        // Dropping the old ad first means doShow returns false while this request is still in
        // flight.
        interstitialAd = null;
        runOnMainThread(new Runnable(){
            @Override
            public void run() {
                loadAd();
            }
        });
        return true;
    }

    @Override
    protected boolean doShow(final Activity act) {
        // A loaded ad must be bound first, or this returns false. It returns true without waiting for the
        // show callback.
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            return false;
        }
        ad.show(act);
        return true;
    }

    @Override
    public void destroy() {
        // Only drops the reference to the bound ad after the base class cleanup.
        super.destroy();
        interstitialAd = null;
    }

    @Override
    public int getEcpm() {
        return 0;
    }
}
