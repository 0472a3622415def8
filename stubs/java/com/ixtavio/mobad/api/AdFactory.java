// Stands in for the ad SDK's factory of ads of one ad network.
package com.ixtavio.mobad.api;

import android.app.Activity;
import android.content.Context;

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

public interface AdFactory {

    /** Whether the network could be set up, and why not. */
    class InitResult {
        public final boolean success;
        public final String msg;

        public InitResult(boolean success, String msg) {
            this.success = success;
            this.msg = msg;
        }
    }

    InitResult getInitResult(Context context);

    void init(Context context, String appId, String appName, String appSecret, boolean debug);

    void release();

    NativeAd createNativeAd(Activity activity, String adId, String traceId, boolean debug, NativeAdListener listener);

    SplashAd createSplashAd(Activity activity, String adId, String traceId, SplashAdListener listener);

    BannerAd createBannerAd(Activity activity, String adId, String traceId, boolean debug, BannerAdListener listener);

    RewardAd createRewardAd(Context context, String adId, String traceId, boolean flag, RewardAdListener listener);

    FeedLoader createFeedLoader(Context context, String adId, String traceId, FeedLoadListener listener);

    FeedVideoAd createFeedVideoAd(Context context, FeedVideoConfig config, String adId, String traceId, FeedVideoAdListener listener);

    TemplateAd createTemplateAd(Activity activity, String adId, String traceId, TemplateAdConfig config, TemplateAdListener listener);

    ContextTemplateAd createContextTemplateAd(Context context, String adId, String traceId, TemplateAdConfig config, TemplateAdListener listener);

    FeedAd createFeedAd(Context context, String adId, String traceId, int flag, int pos, FeedAdListener listener, FeedAdParams params);
}
