/*
 * Wraps an SDK AdView as an IBannerAd. The constructor builds the view with an anchored adaptive
 * size and a listener. doLoad records the request id and start time, then issues the load on the
 * main thread. The listener turns SDK callbacks into stat reports and into the base class's
 * loaded, error and shown notifications. destroy tears the view down, so later loads are skipped.
 */
package com.ixtavio.mobad.ad.admob;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ixtavio.mobad.api.banner.IBannerAd;
import com.ixtavio.mobad.api.banner.IBannerAdListener;
import com.ixtavio.mobad.api.stat.IStatService;
import com.ixtavio.mobad.base.BaseNativeAd;

public class BannerAdImpl extends BaseNativeAd implements IBannerAd {

    private Context context;
    private Handler handler;
    private String posId;
    private String adUnitId;
    private AdView adView;
    /**
     * Tracks whether the current loaded ad has already been opened, so only the first open is
     * reported as a first click; reset on each successful load.
     */
    private volatile boolean clicked = false;
    private IStatService adService;
    private long loadStartTime;
    private String requestId;
    /**
     * Built once in initAdView and reused for every load.
     */
    private AdRequest adRequest;



    public BannerAdImpl(Context context, String posId, String adUnitId, int timeout, IBannerAdListener listener, IStatService adService){
        super(timeout,listener);
        this.context = context;
        this.posId = posId;
        this.adUnitId = adUnitId;
        // Main-looper handler that runOnMainThread uses when doLoad is called from a background
        // thread.
        handler = new Handler(Looper.getMainLooper());

        this.adService = adService;

        initAdView();
    }

    /**
     * Runs inline when already on the main thread and otherwise posts, so the load may start after
     * doLoad has returned.
     */
    private void runOnMainThread(Runnable r){
        if(Looper.myLooper()==Looper.getMainLooper()){
            r.run();
        }else{
            handler.post(r);
        }
    }

    private void initAdView(){
        adView = new AdView(context);
        adView.setAdSize(createAdSize());
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                GoogleAdLog.logInfo("BannerAd onAdClicked");
            }

            public void onAdClosed() {
                GoogleAdLog.logInfo("BannerAd onAdClosed");
            }

            public void onAdFailedToLoad(LoadAdError adError) {
                GoogleAdLog.logLoadError("BannerAd onAdFailedToLoad",adError);
                // The stat service gets the raw SDK code, while listeners receive the code and
                // message mapped by ErrorCodeMapper.
                adService.reportLoadFail(posId,requestId,adError.getCode(),System.currentTimeMillis()-loadStartTime);
                MappedError e = ErrorCodeMapper.map(adError.getCode());
                notifyError(e.code,e.message);
            }

            public void onAdImpression() {
                GoogleAdLog.logInfo("BannerAd onAdImpression");

            }

            @Override
            public void onAdLoaded() {
                GoogleAdLog.logInfo("BannerAd onAdLoaded");
                adService.reportLoadSuccess(posId,requestId,System.currentTimeMillis()-loadStartTime,0);
                clicked = false;
                notifyLoaded();
            }

            @Override
            public void onAdOpened() {
                GoogleAdLog.logInfo("BannerAd onAdOpened");
                // An open serves as both the click report and the shown notification; the first
                // open after a load reports true, later opens report false.
                adService.reportClick(posId,requestId,"",!clicked);
                clicked = true;
                notifyAdShown();
            }

        });
        adRequest = new AdRequest.Builder().build();
    }


    /**
     * Converts the screen width from pixels to dp and truncates it, so 1080 px at density 2.625
     * gives 411 dp. It then asks the SDK for an anchored adaptive banner of that width in the
     * current orientation.
     */
    private AdSize createAdSize(){
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int width = (int)( outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
    }

    @Override
    public void onEvent(int eventType, int extra) {
    }

    @Override
    @SuppressLint("MissingPermission")
    protected boolean doLoad(String requestId){
        // Always returns true at once; success or failure arrives later through the listener.
        adService.prepare();
        this.requestId = requestId;
        loadStartTime = System.currentTimeMillis();
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // After destroy the view is null, so a queued or later load only logs.
                if(adView==null){
                    GoogleAdLog.logInfo("load with null ad");
                    return;
                }
                adView.loadAd(adRequest);
            }
        });
        return true;
    }

    @Override
    public void destroy(){
        super.destroy();
        if(adView!=null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public int getEcpm() {
        return 0;
    }

    @Override
    public View getView() {
        return adView;
    }

}
