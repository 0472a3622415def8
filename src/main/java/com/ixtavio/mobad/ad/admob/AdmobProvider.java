/*
 * Adapts the Google Mobile Ads SDK to the IAdProvider contract. init starts the SDK through a
 * static flag that all provider instances share. check confirms that the app declares its AdMob
 * application id in manifest meta-data. The banner, interstitial, fullscreen and app-open create
 * methods build wrappers only while that flag is true and return null otherwise, and the remaining
 * ad types always return null. Every wrapper gets a timeout of 60*60*1000 = 3,600,000 and the
 * result of a separate service.obtain() call for its stat reporting.
 */
package com.ixtavio.mobad.ad.admob;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixtavio.mobad.api.IAdProvider;
import com.ixtavio.mobad.api.appopen.AppOpenParams;
import com.ixtavio.mobad.api.appopen.IActivityAppOpenAd;
import com.ixtavio.mobad.api.appopen.IAppOpenAd;
import com.ixtavio.mobad.api.appopen.IAppOpenAdListener;
import com.ixtavio.mobad.api.banner.IBannerAd;
import com.ixtavio.mobad.api.banner.IBannerAdListener;
import com.ixtavio.mobad.api.fullscreen.IFullscreenAd;
import com.ixtavio.mobad.api.fullscreen.IFullscreenAdListener;
import com.ixtavio.mobad.api.interaction.IInteractionListener;
import com.ixtavio.mobad.api.interstitial.IInterstitialAd;
import com.ixtavio.mobad.api.interstitial.IInterstitialAdListener;
import com.ixtavio.mobad.api.interstitial.IInterstitialVideoAd;
import com.ixtavio.mobad.api.interstitial.IInterstitialVideoAdListener;
import com.ixtavio.mobad.api.nativead.IFeedAd;
import com.ixtavio.mobad.api.nativead.IFeedAdListener;
import com.ixtavio.mobad.api.nativead.INativeAd;
import com.ixtavio.mobad.api.nativead.INativeAdListener;
import com.ixtavio.mobad.api.nativead.INativeSplashAd;
import com.ixtavio.mobad.api.nativead.INativeSplashAdListener;
import com.ixtavio.mobad.api.nativead.NativeSplashParams;
import com.ixtavio.mobad.api.stat.IStatService;

public class AdmobProvider implements IAdProvider {
    /**
     * Stat service whose obtain() result is handed to each created ad; when it is null, initSdk
     * refuses to start the SDK.
     */
    private IStatService service;
    /**
     * Static, so one instance's initialization gates ad creation for every instance of this
     * provider.
     */
    private static boolean initialized;


    public AdmobProvider(IStatService service){
        this.service = service;
    }


    /**
     * Without a stat service the SDK is never started, so initialized stays false and every create
     * method returns null.
     */
    private void initSdk(Context context){
        if(service==null){
            GoogleAdLog.logInfo("init but service null");
            return;
        }
        // The flag is set right after initialize is issued, not when the completion callback
        // fires, so ads can be created before the SDK reports back; the callback can only turn it
        // back to false.
        if(!initialized){
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {
                    // A null status returns without touching the flag, which leaves it true.
                    if(status==null){
                        return;
                    }
                    // Only the entry under the SDK's own MobileAds key is inspected; a missing
                    // entry or any state other than READY resets the flag, so later create calls
                    // return null.
                    AdapterStatus s = status.getAdapterStatusMap().get("com.google.android.gms.ads.MobileAds");
                    if(s==null){
                        GoogleAdLog.logInfo("init fail, status null");
                        updateInitState(false);
                        return;
                    }
                    if(s.getInitializationState()== AdapterStatus.State.READY){
                        GoogleAdLog.logInfo("init succ");
                    }else{
                        GoogleAdLog.logInfo("init fail,"+s.getDescription());
                        updateInitState(false);
                    }
                }
            });
            setInitialized(true);
        }

    }

    /**
     * appId, appName, appSecret and dependencyReady are ignored; the SDK takes its app id from the
     * manifest meta-data that check verifies.
     */
    @Override
    public void init(Context context, String appId, String appName, String appSecret, boolean dependencyReady) {
        initSdk(context);
    }

    /**
     * Nothing is released here, and the static initialized flag keeps its value.
     */
    @Override
    public void release(){

    }

    /**
     * Reads the APPLICATION_ID meta-data from the app's own manifest; an empty or absent value
     * fails, and if the application has no meta-data bundle at all, getString throws and the catch
     * returns the same failing message.
     */
    @Override
    public IAdProvider.CheckResult check(Context context) {
        IAdProvider.CheckResult result = null;
        try{
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String appId = appInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            if(!TextUtils.isEmpty(appId)){
                result = new IAdProvider.CheckResult(true,"");
            }else{
                result = new IAdProvider.CheckResult(false,"app id meta-data fail");
            }
        }catch (Exception e){
            GoogleAdLog.logException("check fail;",e);
            result = new IAdProvider.CheckResult(false,"app id meta-data fail");
        }
        return result;
    }

    /**
     * Returns null unless the SDK flag is set and the context is an Activity, because
     * FullscreenAdImpl is built with an Activity.
     */
    @Override
    public IFullscreenAd createFullscreenAd(Context context, String adId, String adPos, boolean directDeeplink, IFullscreenAdListener listener) {
        IFullscreenAd result = null;
        if(initialized){
            if(context instanceof Activity) {
                result = new FullscreenAdImpl((Activity) context, adId, adPos, 60 * 60 * 1000, listener, service.obtain());
            }
        }
        return result;
    }

    /**
     * Activity-bound app-open ads are not offered by this provider and always yield null;
     * createAppOpenAd is the supported app-open path.
     */
    @Override
    public IActivityAppOpenAd createActivityAppOpenAd(Activity context, String appId, String adId, AppOpenParams adParams, IAppOpenAdListener listener) {
        return null;
    }

    /**
     * Builds a RewardedAdImpl, which loads an SDK app-open ad in the orientation from adParams;
     * returns null while the flag is false.
     */
    @Override
    public IAppOpenAd createAppOpenAd(Context context, String appId, String adId, AppOpenParams adParams, IAppOpenAdListener listener) {
        IAppOpenAd result = null;
        if(initialized){
            result = new RewardedAdImpl(context,appId,adId,60*60*1000,adParams,service.obtain(),listener);
        }
        return result;
    }

    /**
     * Returns null while the SDK flag is false; constructing the wrapper sends no request, because
     * loading happens later in doLoad.
     */
    @Override
    public IInterstitialAd createInterstitialAd(Activity context, String adId, String adPos, IInterstitialAdListener listener) {
        IInterstitialAd result = null;
        if(initialized){
            result = new InterstitialAdImpl(context,adId,adPos,60*60*1000,listener,service.obtain());
        }
        return result;
    }

    /**
     * Interstitial video, feed, native and native-splash ads are not offered by this provider, so
     * these methods always return null.
     */
    @Override
    public IInterstitialVideoAd createInterstitialVideoAd(Activity context, String adId, String adPos, boolean directDeeplink, IInterstitialVideoAdListener adInteractionListener) {
        return null;
    }


    @Override
    public IFeedAd createFeedAd(Context context, String adId, String adPos, int limit, int interval, IFeedAdListener feedAdSpec, IInteractionListener feedAdInteractionListener) {
        return null;
    }

    @Override
    public INativeAd createNativeAd(Context context, String adId, String adPos, INativeAdListener listener) {
        return null;
    }

    @Override
    public INativeSplashAd createNativeSplashAd(Context context, final NativeSplashParams params, String adId, String adPos, final INativeSplashAdListener listener) {
        return null;
    }

    /**
     * BannerAdImpl builds its AdView in the constructor, so this call already creates a view with
     * the passed Activity.
     */
    @Override
    public IBannerAd createBannerAd(Activity context, String adId, String adPos, boolean autoRefresh, IBannerAdListener listener) {
        IBannerAd result = null;
        if(initialized){
            result = new BannerAdImpl(context, adId, adPos, 60 * 60 * 1000, listener, service.obtain());
        }
        return result;
    }

    /**
     * Package-private so the SDK completion callback can clear the static flag; updateInitState
     * only forwards to it.
     */
    static void setInitialized(boolean v){
        initialized = v;
    }
    static void updateInitState(boolean inited){
        setInitialized(inited);
    }
}
