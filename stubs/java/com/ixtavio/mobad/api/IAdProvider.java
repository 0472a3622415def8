// Stands in for the ad SDK's provider of ads of one mediated network (e.g. Google).
package com.ixtavio.mobad.api;

import android.app.Activity;
import android.content.Context;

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

public interface IAdProvider {

    /** Whether the provider can work in this app, and why not. */
    class CheckResult {
        public final boolean success;
        public final String msg;

        public CheckResult(boolean success, String msg) {
            this.success = success;
            this.msg = msg;
        }
    }

    void init(Context context, String appId, String appName, String appSecret, boolean dependencyReady);

    void release();

    CheckResult check(Context context);

    IFullscreenAd createFullscreenAd(Context context, String adId, String adPos, boolean directDeeplink, IFullscreenAdListener listener);

    IActivityAppOpenAd createActivityAppOpenAd(Activity context, String appId, String adId, AppOpenParams params, IAppOpenAdListener listener);

    IAppOpenAd createAppOpenAd(Context context, String appId, String adId, AppOpenParams params, IAppOpenAdListener listener);

    IInterstitialAd createInterstitialAd(Activity context, String adId, String adPos, IInterstitialAdListener listener);

    IInterstitialVideoAd createInterstitialVideoAd(Activity context, String adId, String adPos, boolean directDeeplink, IInterstitialVideoAdListener listener);

    IFeedAd createFeedAd(Context context, String adId, String adPos, int limit, int interval, IFeedAdListener listener, IInteractionListener interactionListener);

    INativeAd createNativeAd(Context context, String adId, String adPos, INativeAdListener listener);

    INativeSplashAd createNativeSplashAd(Context context, NativeSplashParams params, String adId, String adPos, INativeSplashAdListener listener);

    IBannerAd createBannerAd(Activity context, String adId, String adPos, boolean autoRefresh, IBannerAdListener listener);
}
