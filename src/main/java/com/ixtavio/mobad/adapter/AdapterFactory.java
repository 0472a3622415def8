/*
 * Implements AdFactory with placeholder ads: init and release do nothing, and initialization
 * always reports success. Every creator keeps only the listener it is given and wraps it in the
 * matching adapter from this package. Those adapters answer a load with error code 10004 through
 * the Dispatcher, so no creator here reaches an ad network. Activities, contexts, ad ids, trace
 * ids, flags and configs are accepted to satisfy the interface but are never read. Context
 * template ads are the exception: that creator returns null, so callers must check its result.
 */
package com.ixtavio.mobad.adapter;

import android.app.Activity;
import android.content.Context;

import com.ixtavio.mobad.api.AdFactory;
import com.ixtavio.mobad.api.display.BannerAd;
import com.ixtavio.mobad.api.display.BannerAdListener;
import com.ixtavio.mobad.api.display.SplashAd;
import com.ixtavio.mobad.api.display.SplashAdListener;
import com.ixtavio.mobad.api.feed.FeedAd;
import com.ixtavio.mobad.api.feed.FeedAdListener;
import com.ixtavio.mobad.api.feed.FeedLoadListener;
import com.ixtavio.mobad.api.feed.FeedLoader;
import com.ixtavio.mobad.api.feed.FeedVideoAd;
import com.ixtavio.mobad.api.feed.FeedVideoAdListener;
import com.ixtavio.mobad.api.feed.FeedVideoConfig;
import com.ixtavio.mobad.api.nativead.NativeAd;
import com.ixtavio.mobad.api.nativead.NativeAdListener;
import com.ixtavio.mobad.api.params.FeedAdParams;
import com.ixtavio.mobad.api.reward.RewardAd;
import com.ixtavio.mobad.api.reward.RewardAdListener;
import com.ixtavio.mobad.api.template.ContextTemplateAd;
import com.ixtavio.mobad.api.template.TemplateAd;
import com.ixtavio.mobad.api.template.TemplateAdConfig;
import com.ixtavio.mobad.api.template.TemplateAdListener;

/**
 * Factory whose ads report "adItemList is null." instead of loading.
 */
public class AdapterFactory
        implements AdFactory {

    @Override
    public AdFactory.InitResult getInitResult(Context context) {
        // Reports success without looking at the context, since init performs no setup.
        return new AdFactory.InitResult(true, "");
    }

    @Override
    public void release() {
    }

    /**
     * Both init and release are empty, so calling them in any order, or not at all, changes
     * nothing.
     */
    @Override
    public void init(Context context, String p1, String p2, String p3, boolean p4) {
    }

    @Override
    public NativeAd createNativeAd(Activity activity, String adId, String traceId, boolean debug, NativeAdListener adCallback) {
        return new NativeAdAdapter(adCallback);
    }

    @Override
    public SplashAd createSplashAd(Activity activity, String adId, String traceId, SplashAdListener splashAdCallback) {
        return new SplashAdAdapter(splashAdCallback);
    }

    @Override
    public BannerAd createBannerAd(Activity activity, String adId, String traceId, boolean debug, BannerAdListener bannerAdCallback) {
        return new BannerAdAdapter(bannerAdCallback);
    }

    @Override
    public RewardAd createRewardAd(Context context, String adId, String traceId, boolean flag, RewardAdListener adCallback) {
        // Uses the price-less BaseRewardedAd constructor; adId, traceId and flag are dropped.
        return new RewardAdAdapter(adCallback);
    }

    @Override
    public FeedLoader createFeedLoader(Context context, String adId, String traceId, FeedLoadListener listener) {
        // The loader receives only the listener; calling cancel on it stops the posted error from
        // reaching that listener.
        return new ListenerAdapter(listener);
    }

    @Override
    public FeedVideoAd createFeedVideoAd(Context context, FeedVideoConfig config, String adId, String traceId, FeedVideoAdListener adCallback) {
        return new FeedVideoAdAdapter(adCallback);
    }

    @Override
    public TemplateAd createTemplateAd(Activity activity, String adId, String traceId, TemplateAdConfig config, TemplateAdListener callback) {
        // Activity-bound template ads get NativeTemplateAdapter, which extends BaseDrawAd.
        return new NativeTemplateAdapter(callback);
    }

    @Override
    public ContextTemplateAd createContextTemplateAd(Context context, String adId, String traceId, TemplateAdConfig config, TemplateAdListener callback) {
        return null;
    }

    @Override
    public FeedAd createFeedAd(Context context, String adId, String traceId, int flag, int pos, FeedAdListener adCallback, FeedAdParams param) {
        // flag, pos and param are not passed on to the adapter.
        return new FeedAdAdapter(adCallback);
    }
}
