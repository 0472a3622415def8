/*
 * Event names sent through EventDispatcher, grouped by ad type in nested classes. The string
 * values are what notice receives, so changing a value changes what is sent, while renaming a
 * constant does not. Every ad group has an ON_FAIL name. The other names report load, show, hide,
 * resize, close, video start or reward steps for that ad type.
 */
package com.ixtavio.mobad.qa;

public class FacadeConstants {
    /**
     * The only group without ON_FAIL; it has two failure names, one for logic and one for
     * protocol.
     */
    public static class Service {
        //逻辑层失败
        public static final String ON_LOGIC_FAIL = "onLogicFail";
        //协议层失败
        public static final String ON_PROTOCOL_FAIL = "onProtocolFail";
    }

    /**
     * The only group with a resize event; its show and hide events pair up, unlike interstitials,
     * which close.
     */
    public static class BannerAd {
        // 广告加载失败
        public static final String ON_FAIL = "onBannerFail";
        // 广告已经加载
        public static final String ON_BANNER_LOADED = "onBannerLoadSuccess";
        // 广告展示成功
        public static final String ON_BANNER_SHOW_SUCCESS = "onBannerShowSuccess";
        // 广告隐藏成功
        public static final String ON_BANNER_HIDE_SUCCESS = "onBannerHideSuccess";
        // 广告大小改变
        public static final String ON_BANNER_RESIZE = "onBannerResize";

    }

    public static class InterstitialAd {
        //插屏加载失败
        public static final String ON_FAIL = "onInterstitialFail";
        //插屏加载成功
        public static final String ON_LOAD_SUCCESS = "onInterstitialLoadSuccess";
        //插屏展示成功
        public static final String ON_SHOW_SUCCESS = "onInterstitialShowSuccess";
        //插屏关闭
        public static final String ON_CLOSE = "onInterstitialClose";
    }

    public static class InterstitialVideoAd {
        //插屏视频加载失败
        public static final String ON_FAIL = "onInterstitialVideoFail";
        //插屏视频加载成功
        public static final String ON_LOAD_SUCCESS = "onInterstitialVideoLoadSuccess";
        //插屏视频展示成功
        public static final String ON_SHOW_SUCCESS = "onInterstitialVideoShowSuccess";
        //插屏视频关闭
        public static final String ON_CLOSE = "onInterstitialVideoClose";
    }

    /**
     * Native ads report only load outcomes here, with no show or close events.
     */
    public static class NativeAd {
        //信息流加载失败
        public static final String ON_FAIL = "onNativeLoadFail";
        //信息流加载成功
        public static final String ON_LOAD_SUCCESS = "onNativeLoadSuccess";
    }

    /**
     * Reward video has start and rewarded events in addition to fail, load and close, but no
     * show-success event.
     */
    public static class RewardVideoAd {
        //激励视频加载失败
        public static final String ON_FAIL = "onRewardVideoFail";
        //激励视频加载成功
        public static final String ON_LOAD_SUCCESS = "onRewardVideoLoadSuccess";
        //激励视频开播
        public static final String ON_VIDEO_START = "onRewardVideoStart";
        //激励视频关闭
        public static final String ON_CLOSE = "onRewardVideoClose";
        //激励视频onReward回调
        public static final String ON_REWARDED = "onRewardideoRewarded";
    }

    /**
     * Same steps as BannerAd except resize, with distinct strings, so the two banner kinds can be
     * told apart by event name.
     */
    public static class GameBannerAd {
        //游戏banner加载失败
        public static final String ON_FAIL = "onGameBannerFail";
        //游戏banner加载成功
        public static final String ON_LOADED = "onGameBannerLoadSuccess";
        //游戏banner展示成功
        public static final String ON_SHOW_SUCCESS = "onGameBannerShowSuccess";
        //游戏banner隐藏成功
        public static final String ON_HIDE_SUCCESS = "onGameBannerHideSuccess";
    }

    public static class GamePortalAd {
        //游戏广告加载失败
        public static final String ON_FAIL = "onGamePortalFail";
        //游戏广告加载成功
        public static final String ON_LOAD_SUCCESS = "onGamePortalLoadSuccess";
        //游戏广告展示成功
        public static final String ON_SHOW_SUCCESS = "onGamePortalShowSuccess";
        //游戏广告关闭
        public static final String ON_CLOSE = "onGamePortalClose";
    }
}
