/*
 * Bridges function calls from the instant-game host to the ad managers. onCallFuncOnUiThread
 * unwraps the JSON payload's "data" object and answers "init" directly through its callback. It
 * sends every other name to checkAndDo, which routes it to a per-ad-type singleton. All managers
 * share mDispatcher, so their events come back through one onNotify path that logs them and
 * forwards them with noticeWhenFocus. The constructor sets up logging and the banner start
 * fraction before any call arrives. onExit releases every ad type's singleton and clears
 * MobAdCache.
 */
package com.ixtavio.mobad.qa;

import android.app.Activity;
import android.content.Context;

import com.nearme.instant.game.sdk.InstantService;
import com.nearme.instant.game.sdk.NativeFuncCallback;
import com.ixtavio.cmn.an.logan.LogTool;
import com.ixtavio.cmn.an.logan.api.LogInitParams;
import com.ixtavio.mobad.qa.bannerAd.BannerAdManager;
import com.ixtavio.mobad.qa.interstitial.InterstitialAdapter;
import com.ixtavio.mobad.qa.interstitialvideo.InterstitialVideoAdapter;
import com.ixtavio.mobad.qa.nativeAd.NativeAdManager;
import com.ixtavio.mobad.qa.nativetemplate.NativeTemplateAdManager;
import com.ixtavio.mobad.qa.reward.RewardVideoController;
import com.ixtavio.mobad.qa.gameportal.GamePortalAdapter;
import com.ixtavio.mobad.qa.gameBannerAd.GameBannerAdManager;
import com.ixtavio.mobad.qa.gamedrawer.GameDrawerAdManager;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class MobAdService extends InstantService {
    private static final String TAG = "MobAdService";
    // 返回的错误信息
    private static final String DEFAUL_ERROR_DATA = "{\"data\":{\"msg\":\"\"}}";
    private static final int INIT_FAIL = -1;
    private static final String INIT_FAIL_BY_APPID_NULL = "appId must no be null";
    private static final String PARAMS_APPID = "appId";
    private static final String PARAMS_DEBUG = "isDebug";
    /**
     * Used both to unwrap the incoming payload and to wrap the init reply, so both sides of the
     * protocol nest under the same key.
     */
    private static final String KEY_DATA = "data";
    // function key
    public static final String INIT = "init";
    // banner广告
    public static final String CREATE_BANNER_AD = "createBannerAd";
    public static final String SHOW_BANNER_AD = "showBannerAd";
    public static final String HIDE_BANNER_AD = "hideBannerAd";
    public static final String RESIZE_BANNER_AD = "resizeBannerAd";
    public static final String DESTROY_BANNER_AD = "destroyBannerAd";
    // 插屏广告
    public static final String CREATE_INTERSTITIAL_AD = "createInterstitialAd";
    /**
     * Still routed in checkAndDo to InterstitialAdapter.load, so callers using this name keep
     * working.
     */
    @Deprecated
    public static final String LOAD_INTERSTITIAL_AD = "loadInterstitialAd";
    public static final String SHOW_INTERSTITIAL_AD = "showInterstitialAd";
    public static final String DESTROY_INTERSTITIAL_AD = "destroyInterstitialAd";
    // 互推卡片广告
    public static final String CREATE_NATIVE_AD = "createNativeAd";
    public static final String LOAD_NATIVE_AD = "loadNativeAd";
    public static final String REPORT_NATIVE_AD_CLICK = "reportNativeAdClick";
    public static final String REPORT_NATIVE_AD_SHOW = "reportNativeAdShow";
    public static final String DESTROY_NATIVE_AD = "destroyNativeAd";
    // 激励视频广告
    public static final String CREATE_REWARD_VIDEO_AD = "createRewardVideoAd";
    public static final String LOAD_REWARD_VIDEO_AD = "loadRewardVideoAd";
    public static final String SHOW_REWARD_VIDEO_AD = "showRewardVideoAd";
    /**
     * Still routed in checkAndDo, where it maps to RewardVideoController.closeAd rather than a
     * destroy method.
     */
    @Deprecated
    public static final String DESTROY_REWARD_VIDEO_AD = "destroyRewardVideoAd";
    public static final String NOTIFY_REWARD_VIDEO_AD = "notifyRewardVideoAdRewarded";
    // 插屏视频广告
    public static final String CREATE_INTERSTITIAL_VIDEO_AD = "createInterstitialVideoAd";
    /**
     * Still routed in checkAndDo to InterstitialVideoAdapter.load.
     */
    @Deprecated
    public static final String LOAD_INTERSTITIAL_VIDEO_AD = "loadInterstitialVideoAd";
    public static final String SHOW_INTERSTITIAL_VIDEO_AD = "showInterstitialVideoAd";
    public static final String DESTROY_INTERSTITIAL_VIDEO_AD = "destroyInterstitialVideoAd";
    // float 横幅广告
    public static final String CREATE_GAME_BANNER_AD = "createGameBannerAd";
    public static final String SHOW_GAME_BANNER_AD = "showGameBannerAd";
    public static final String HIDE_GAME_BANNER_AD = "hideGameBannerAd";
    public static final String RESIZE_GAME_BANNER_AD = "resizeGameBannerAd";
    public static final String DESTROY_GAME_BANNER_AD = "destroyGameBannerAd";
    // 互推组件广告
    public static final String CREATE_GAME_PORTAL_AD = "createGamePortalAd";
    public static final String LOAD_GAME_PORTAL_AD = "loadGamePortalAd";
    public static final String SHOW_GAME_PORTAL_AD = "showGamePortalAd";
    public static final String DESTROY_GAME_PORTAL_AD = "destroyGamePortalAd";
    // 侧边栏广告
    public static final String CREATE_GAME_DRAWER_AD = "createGameDrawerAd";
    public static final String SHOW_GAME_DRAWER_AD = "showGameDrawerAd";
    public static final String HIDE_GAME_DRAWER_AD = "hideGameDrawerAd";
    public static final String DESTROY_GAME_DRAWER_AD = "destroyGameDrawerAd";
    // 自渲染广告
    public static final String CREATE_NATIVE_TEMPLATE_AD = "createCustomAd";
    public static final String SHOW_NATIVE_TEMPLATE_AD = "showCustomAd";
    public static final String HIDE_NATIVE_TEMPLATE_AD = "hideCustomAd";
    public static final String DESTROY_NATIVE_TEMPLATE_AD = "destroyCustomAd";

    /**
     * Activity
     */
    private final Activity mActivity;
    /**
     * 回调函数的主要入口
     */
    private final ServiceContext mDispatcher = new ServiceContext() {
        @Override
        public void onNotify(String notifyName, String data) {
            // Every manager event passes through here, so this log line is the single place to see
            // all outgoing notifications.
            LogTool.d(TAG, "notify " + notifyName + ", " + data);
            noticeWhenFocus(notifyName, data);
        }
    };
    /**
     * Per-instance guard that lets initLog run its setup once even if it is called again.
     */
    private AtomicBoolean hasInit = new AtomicBoolean(false);

    /**
     * Logging is initialised first so later manager calls can log. The banner manager singleton is
     * obtained here with mDispatcher and given startFraction before any banner is created.
     */
    public MobAdService(Activity act, float startFraction) {
        this.mActivity = act;
        initLog(mActivity.getApplicationContext());
        BannerAdManager.getInstance(mDispatcher).setBannerMinPercent(startFraction);
    }

    @Override
    public void onCallFunc(String name, String data, NativeFuncCallback nativeFuncCallback) {

    }

    /**
     * Runs each host call in three steps: parse and unwrap the payload, build the init reply
     * callback, then either run init or dispatch the call. Only parse failures and "init" are
     * answered through callback here. Other functions report back later through mDispatcher
     * notifications, never through this callback.
     */
    @Override
    public void onCallFuncOnUiThread(final String functionName, String data, final NativeFuncCallback callback) {
        // 上游传递的data中一般包括一层data的key
        JSONObject dataJson;
        // For example, {"data":{"adUnitId":"x"}} yields params {"adUnitId":"x"}, while malformed
        // text fails with 1001 and stops here.
        try {
            JSONObject obj = new JSONObject(data);
            dataJson = obj.optJSONObject(KEY_DATA);
        } catch (JSONException e) {
            callback.onFail(DEFAUL_ERROR_DATA, 1001);
            return;
        }

        // A missing or non-object "data" becomes an empty object, so handlers always receive a
        // non-null JSONObject.
        if (null == dataJson) {
            dataJson = new JSONObject();
        }

        final JSONObject params = dataJson;
        // 初始化回调
        InitCallback initCallback = new InitCallback() {

            // Replies {"data":<value>} when the value is present and "{}" when it is null. If
            // wrapping throws, it reports 1004 and skips onSuccess, so the host gets exactly one
            // answer.
            @Override
            public void onInit(JSONObject isDebug) {
                LogTool.d(TAG, "init succ,data:" + isDebug);
                JSONObject returnJson = new JSONObject();
                if (isDebug != null && isDebug.length() >= 0) {
                    try {
                        returnJson.put(KEY_DATA, isDebug);
                    } catch (JSONException e) {
                        callback.onFail(DEFAUL_ERROR_DATA, 1004);
                        return;
                    }
                }
                callback.onSuccess(returnJson.toString());
            }
        };
        // 特殊处理初始化
        if (INIT.equals(functionName)) {
            // 在这里初始化
            init(params, initCallback);
            return;
        }
        // 其他情况直接执行
        LogTool.d(TAG, "onCall, functionName:" + functionName + ",params:" + data);
        checkAndDo(functionName, params);
    }

    /**
     * params is not read here. A null callback makes this a no-op, so the host would get no reply.
     */
    private void init(JSONObject params, final InitCallback initCallback) {
        if (null != initCallback) {
            initCallback.execute();
        }
    }

    /**
     * 初始化日志系统
     */
    private void initLog(Context ct) {
        // 只能初始化一次
        if (!hasInit.compareAndSet(false, true)) {
            return;
        }

        LogInitParams.Builder builder = new LogInitParams.Builder();
        // File logs expire after 7 days, and entries are tagged "mob_ad".
        builder.setConsoleLogLevel(4)
                .setFileLogLevel(-1).setFileExpireDays(7).setBaseTag("mob_ad");

        // Package name comes from the passed context, and the builder is finished with its
        // application context.
        builder.setPkgName(ct.getPackageName());
        LogInitParams params = builder.build(ct.getApplicationContext());
        LogTool.init(params);
    }

    /**
     * Tears down every ad type in turn, then clears the shared cache, so no manager keeps state
     * from this session into the next.
     */
    @Override
    public void onExit() {
        // 所有的广告都销毁
        BannerAdManager.destroyAll();
        InterstitialAdapter.releaseInstance();
        InterstitialVideoAdapter.releaseInstance();
        NativeAdManager.destroyAll();
        RewardVideoController.release();
        GameBannerAdManager.destroyAll();
        GamePortalAdapter.releaseInstance();
        GameDrawerAdManager.releaseInstance();
        NativeTemplateAdManager.release();
        MobAdCache.getInstance().clear();
    }

    private void checkAndDo(String action, JSONObject params) {
        // Built fresh on each call but used only by the default branch, and it shares mDispatcher
        // so the failure reaches the host like any other notification.
        BaseAdManager failDispatcher = new BaseAdManager(mDispatcher);
        // Matches on exact, case-sensitive strings. A null action would throw NullPointerException
        // from the string switch.
        switch (action) {
            // Banner广告
            case CREATE_BANNER_AD:
                BannerAdManager.getInstance(mDispatcher).createBannerAd(mActivity, params);
                break;
            case SHOW_BANNER_AD:
                BannerAdManager.getInstance(mDispatcher).showBannerAd(params);
                break;
            case HIDE_BANNER_AD:
                BannerAdManager.getInstance(mDispatcher).hideBannerAd(params);
                break;
            case RESIZE_BANNER_AD:
                BannerAdManager.getInstance(mDispatcher).resize(params);
                break;
            case DESTROY_BANNER_AD:
                BannerAdManager.getInstance(mDispatcher).destroy(params);
                break;
            // 卡片广告
            case CREATE_NATIVE_AD:
                NativeAdManager.getInstance(mDispatcher).createNativeAd(mActivity, params);
                break;
            case LOAD_NATIVE_AD:
                NativeAdManager.getInstance(mDispatcher).loadNativeAd(params);
                break;
            case REPORT_NATIVE_AD_CLICK:
                NativeAdManager.getInstance(mDispatcher).reportNativeAdClick(params);
                break;
            case REPORT_NATIVE_AD_SHOW:
                NativeAdManager.getInstance(mDispatcher).reportNativeAdShow(params);
                break;
            case DESTROY_NATIVE_AD:
                NativeAdManager.getInstance(mDispatcher).destroy(params);
                break;
            // 插屏广告
            case CREATE_INTERSTITIAL_AD:
                InterstitialAdapter.getInstance(mDispatcher).create(mActivity, params);
                break;
            case LOAD_INTERSTITIAL_AD:
                InterstitialAdapter.getInstance(mDispatcher).load(params);
                break;
            case SHOW_INTERSTITIAL_AD:
                InterstitialAdapter.getInstance(mDispatcher).show(params);
                break;
            case DESTROY_INTERSTITIAL_AD:
                InterstitialAdapter.getInstance(mDispatcher).destroy(params);
                break;
            // 插屏视频广告
            case CREATE_INTERSTITIAL_VIDEO_AD:
                InterstitialVideoAdapter.getInstance(mDispatcher).create(mActivity, params);
                break;
            case LOAD_INTERSTITIAL_VIDEO_AD:
                InterstitialVideoAdapter.getInstance(mDispatcher).load(params);
                break;
            case SHOW_INTERSTITIAL_VIDEO_AD:
                InterstitialVideoAdapter.getInstance(mDispatcher).show(params);
                break;
            case DESTROY_INTERSTITIAL_VIDEO_AD:
                InterstitialVideoAdapter.getInstance(mDispatcher).destroy(params);
                break;
            // 激励视频广告
            case CREATE_REWARD_VIDEO_AD:
                RewardVideoController.getInstance(mDispatcher).createAd(mActivity, params);
                break;
            case LOAD_REWARD_VIDEO_AD:
                RewardVideoController.getInstance(mDispatcher).loadAd(params);
                break;
            case SHOW_REWARD_VIDEO_AD:
                RewardVideoController.getInstance(mDispatcher).showAd(params);
                break;
            // The host's "rewarded" notification is handled by grantReward.
            case NOTIFY_REWARD_VIDEO_AD:
                RewardVideoController.getInstance(mDispatcher).grantReward(params);
                break;
            case DESTROY_REWARD_VIDEO_AD:
                RewardVideoController.getInstance(mDispatcher).closeAd(params);
                break;
            // 横幅广告
            case CREATE_GAME_BANNER_AD:
                GameBannerAdManager.getInstance(mDispatcher).createGameBannerAd(mActivity, params);
                break;
            case SHOW_GAME_BANNER_AD:
                GameBannerAdManager.getInstance(mDispatcher).showGameBannerAd(params);
                break;
            case HIDE_GAME_BANNER_AD:
                GameBannerAdManager.getInstance(mDispatcher).hideGameBannerAd(params);
                break;
            case RESIZE_GAME_BANNER_AD:
                GameBannerAdManager.getInstance(mDispatcher).resize(params);
                break;
            case DESTROY_GAME_BANNER_AD:
                GameBannerAdManager.getInstance(mDispatcher).destroy(params);
                break;
            // 互推广告
            case CREATE_GAME_PORTAL_AD:
                GamePortalAdapter.getInstance(mDispatcher).create(mActivity, params);
                break;
            case LOAD_GAME_PORTAL_AD:
                GamePortalAdapter.getInstance(mDispatcher).load(params);
                break;
            case SHOW_GAME_PORTAL_AD:
                GamePortalAdapter.getInstance(mDispatcher).show(params);
                break;
            case DESTROY_GAME_PORTAL_AD:
                GamePortalAdapter.getInstance(mDispatcher).destroy(params);
                break;
            // 侧边栏广告
            case CREATE_GAME_DRAWER_AD:
                GameDrawerAdManager.getInstance(mDispatcher).create(mActivity, params);
                break;
            // The drawer ad has no load or resize route, so those names fall through to the
            // default failure.
            case HIDE_GAME_DRAWER_AD:
                GameDrawerAdManager.getInstance(mDispatcher).hide(params);
                break;
            case SHOW_GAME_DRAWER_AD:
                GameDrawerAdManager.getInstance(mDispatcher).show(params);
                break;
            case DESTROY_GAME_DRAWER_AD:
                GameDrawerAdManager.getInstance(mDispatcher).destroy(params);
                break;
            // 自渲染广告
            case CREATE_NATIVE_TEMPLATE_AD:
                NativeTemplateAdManager.getInstance(mDispatcher).createNativeTemplateAd(mActivity,params);
                break;
            case SHOW_NATIVE_TEMPLATE_AD:
                NativeTemplateAdManager.getInstance(mDispatcher).showAd(params);
                break;
            case HIDE_NATIVE_TEMPLATE_AD:
                NativeTemplateAdManager.getInstance(mDispatcher).hideAd(params);
                break;
            case DESTROY_NATIVE_TEMPLATE_AD:
                NativeTemplateAdManager.getInstance(mDispatcher).destroyAd(params);
                break;
            default:
                // Unknown names are reported as "onProtocolFail" with code 1001, the same code
                // used when the payload fails to parse.
                failDispatcher.notifyServiceFail("onProtocolFail",
                        "unsupport function：" + action, 1001);
                break;
        }
    }
}
