/*
 * Loads and shows an SDK AppOpenAd behind the IAppOpenAd interface. doLoad requests an ad in the
 * orientation given by AppOpenParams. On success it hands the base class a callable that stores
 * the ad and resets the first-show flag, and until that callable runs, show does nothing. show
 * installs the full-screen callback and then displays the ad. Dismissal or a show failure clears
 * the ad, so show is a no-op until the next load.
 */
package com.ixtavio.mobad.ad.admob;


import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.Callable;

import com.ixtavio.mobad.api.appopen.AppOpenParams;
import com.ixtavio.mobad.api.appopen.IAppOpenAd;
import com.ixtavio.mobad.api.appopen.IAppOpenAdListener;
import com.ixtavio.mobad.api.stat.IStatService;
import com.ixtavio.mobad.base.BaseTemplateAd;

public class RewardedAdImpl extends BaseTemplateAd implements IAppOpenAd {

    private Context appContext;
    private AppOpenAd rewardedAd;
    private String posId;
    private String adUnitId;
    private IStatService adService;
    private AppOpenParams adParams;
    /**
     * False until the loaded ad has gone through show; the load callable resets it.
     */
    private boolean rewardShown = false;
    private String requestId;

    public RewardedAdImpl(Context context, String posId, String adUnitId, int timeout, AppOpenParams adParams, IStatService adService, IAppOpenAdListener listener){
        super(timeout,listener);
        // Only the application context is kept, so the wrapper does not hold the caller's
        // Activity.
        appContext = context.getApplicationContext();
        this.posId = posId;
        this.adUnitId = adUnitId;
        this.adService = adService;
        this.adParams = adParams;
    }


    @Override
    public void show(Activity context) {
        if(rewardedAd==null){
            return;
        }

        // Captured before rewardShown is set below, so the first show of a loaded ad reports true
        // and any repeat reports false.
        final boolean firstShow = !rewardShown;
        // The callback is installed before show is called so that it receives the events that show
        // triggers.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback(){
            @Override
            public void onAdDismissedFullScreenContent(){
                GoogleAdLog.logInfo("dismissed");
                rewardedAd = null;
                adService.reportClose(posId,requestId);
                notifyClose();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                GoogleAdLog.logInfo("show fail:"+adError.getMessage());
                rewardedAd = null;
                adService.reportShowFail(posId,requestId,adError.getCode(),adError.getMessage());
                MappedError e = ErrorCodeMapper.map(adError.getCode());
                notifyError(e.code,e.message);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                GoogleAdLog.logInfo("ad show");
                adService.reportShow(posId,requestId,firstShow);
                notifyExposure(null);
            }
        });
        rewardShown = true;
        rewardedAd.show(context);
    }

    @Override
    public void destroy(){
        super.destroy();
        rewardedAd = null;
    }

    @Override
    protected boolean doLoad(String requestId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        this.requestId = requestId;
        rewardedAd = null;
        adService.prepare();
        // elapsedRealtime is monotonic, so changes to the wall clock do not skew the reported load
        // duration.
        final long startingRequestTime = SystemClock.elapsedRealtime();
        // The orientation argument is 1 for portrait and 2 otherwise, matching the SDK's app-open
        // portrait and landscape constants.
        AppOpenAd.load(appContext, adUnitId, adRequest, adParams.portrait ? 1 : 2, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                GoogleAdLog.logInfo("load fail:"+adError.getCode()+","+adError.getMessage()+","+adError.getResponseInfo());
                MappedError error = ErrorCodeMapper.map(adError.getCode());
                // The stat report and the listener both get the mapped code; the requestId field
                // is read when the callback runs, so if doLoad has been called again, the newer id
                // is reported.
                adService.reportLoadFail(posId,RewardedAdImpl.this.requestId,error.code,SystemClock.elapsedRealtime()-startingRequestTime,adError.getMessage());
                notifyLoadFail(error.code,error.message);
            }

            @Override
            public void onAdLoaded(final AppOpenAd ad) {
                GoogleAdLog.logInfo("load success");
                // A null ad is treated as a load failure with code -1, and nothing is reported to
                // the stat service.
                if(ad==null){
                    notifyLoadFail(-1,"load ad null");
                    return;
                }
                adService.reportLoadSuccess(posId,RewardedAdImpl.this.requestId,SystemClock.elapsedRealtime()-startingRequestTime,0);
                // The ad is bound inside the callable, so the base class decides when, or whether,
                // it becomes showable.
                notifyLoadSuccess(new Callable<Boolean>(){
                    @Override
                    public Boolean call() throws Exception {
                        rewardShown = false;
                        rewardedAd = ad;
                        return true;
                    }
                });
            }
        });
        return true;
    }

    @Override
    public int getEcpm() {
        return 0;
    }

    @Override
    public View getView() {
        return null;
    }

}
