/*
 * Bridges reward-video requests, each a JSONObject carrying a "posId", to the ad SDK's
 * QGRewardVideoAd and reports results through the notify methods inherited from BaseAdManager. One
 * process-wide instance holds at most one ad and the posId it was created for. createAd must run
 * before loadAd, showAd or grantReward, which otherwise report 1003. Each entry point first
 * rejects a missing or empty posId with an "onProtocolFail" service failure coded 1001, and
 * loadAd, showAd and grantReward also consult MobAdCache before touching the ad. SDK callbacks
 * become named success or failure events keyed by the posId the ad was created with, and closeAd
 * or release tear the ad down.
 */
package com.ixtavio.mobad.qa.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.heytap.msp.mobad.api.ad.QGRewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.ixtavio.cmn.an.logan.LogTool;
import com.ixtavio.mobad.qa.BaseAdManager;
import com.ixtavio.mobad.qa.MobAdCache;
import com.ixtavio.mobad.qa.ServiceContext;
import com.ixtavio.mobad.qa.service.AdType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频广告管理
 */
public class RewardVideoController extends BaseAdManager {

    /**
     * The single live ad, null before createAd and after closeAd or release; posId below names the
     * slot it was created for.
     */
    private QGRewardVideoAd rewardVideoAd;
    private String posId;

    /**
     * Lazily created singleton, and the ServiceContext passed on the first getInstance call is the
     * one every later caller shares.
     */
    private static RewardVideoController instance;

    private RewardVideoController(ServiceContext context) {
        super(context);
    }

    /**
     * The unsynchronized check returns quickly once the instance is built, and the check inside
     * the lock stops two threads that both saw null from creating two instances; context arguments
     * after the first are ignored.
     */
    public static RewardVideoController getInstance(ServiceContext context) {
        if (instance != null) return instance;
        synchronized (RewardVideoController.class) {
            if (instance == null) {
                instance = new RewardVideoController(context);
            }
            return instance;
        }
    }

    /**
     * Destroys the held ad and drops the singleton, so the next getInstance builds a fresh
     * controller with whatever context it is given; does nothing when no instance exists.
     */
    public static void release(){
        if (null == instance){
            return;
        }
        instance.destroyRewardAd();
        instance = null;
    }

    /**
     * posId is cleared only when an ad existed; with no ad the method returns early and leaves
     * posId as it was.
     */
    private void destroyRewardAd(){
        if (null == rewardVideoAd){
            return;
        }
        rewardVideoAd.destroyAd();
        rewardVideoAd = null;
        posId = null;
    }

    /**
     * 创建对象
     */
    public void createAd(Activity activity, JSONObject jsonObject) {
        final String posId;
        try {
            posId = jsonObject.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "create reward but postId fail", 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "create reward but postId empty", 1001);
            return;
        }
        // Asking again for the slot that already has an ad is a no-op, so the existing ad and any
        // load in progress are kept rather than rebuilt.
        if (!TextUtils.isEmpty(this.posId)
                && posId.equals(this.posId)
                && null != this.rewardVideoAd) {
            return;
        }
        // A different slot replaces the old ad, which is destroyed first so the SDK releases it
        // before the new one is built.
        if (null != rewardVideoAd) {
            rewardVideoAd.destroyAd();
        }
        this.posId = posId;
        LogTool.d("","create reward video with activity:"+activity);
        // The listener captures the local posId, so every event from this ad is reported under the
        // slot it was created for, even after a later createAd changes this.posId.
        rewardVideoAd = new QGRewardVideoAd(activity, posId, new IRewardVideoAdListener() {
            // 是否已获得奖励，关闭时作为 isEnded 回传
            private boolean rewarded = false;

            @Override
            public void onAdClick(long productCode) {
            }

            @Override
            public void onAdFailed(int code, String msg) {
                // A failure voids any reward seen earlier for this ad, so a later close reports
                // isEnded as false.
                rewarded = false;
                // With an empty msg the text is only the code, e.g. "error:11003"; otherwise both
                // appear, e.g. "code: 10400,msg: x".
                String result = TextUtils.isEmpty(msg) ? "error:" + code : "code: " + code + ",msg: " + msg;
                // Maps the SDK code to the code reported upward: 11005 and 11002 keep the default
                // 1002, 11003 becomes 1001, 10407, 10400 and 10401 become 20011, 20010 and 20009,
                // and any other code becomes 1004.
                int resultCode = 1002;
                switch (code) {
                    case 11005:
                    case 11002:
                        break;
                    case 11003:
                        resultCode = 1001;
                        break;
                    case 10407:
                        resultCode = 20011;
                        break;
                    case 10400:
                        resultCode = 20010;
                        break;
                    case 10401:
                        resultCode = 20009;
                        break;
                    default:
                        resultCode = 1004;
                        break;
                }
                notifyFail(posId, "onRewardVideoFail", result, resultCode);
            }

            @Override
            @Deprecated
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdSuccess() {
                // A fresh load starts with no reward granted, so the flag reflects only onReward
                // calls made after this load.
                rewarded = false;
                notifySucc(posId, "onRewardVideoLoadSuccess");
            }

            @Override
            public void onLandingPageClose() {
                // Closing the landing page sends the same onRewardVideoClose event as closing the
                // video, with isEnded set to whether onReward fired.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("isEnded", rewarded);
                } catch (Exception e) {
                    LogTool.d("","create video play close data fail",e);
                    notifyFail(posId, "onRewardVideoFail", "data error", 1004);
                    return;
                }
                notifySucc(posId, "onRewardVideoClose", jsonObject);
            }

            @Override
            public void onLandingPageOpen() {
            }

            @Override
            public void onReward(Object... objects) {
                // Only this callback sets the flag, which is read when the video or the landing
                // page closes.
                rewarded = true;
            }

            @Override
            public void onVideoPlayClose(long time) {
                LogTool.d("", "video play close");

                // isEnded is true only if onReward arrived after the last load success, load
                // failure or play error; if building the JSON throws, a 1004 failure is sent in
                // place of the close event.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("isEnded", rewarded);
                } catch (Exception e) {
                    LogTool.d("","create video play close data fail",e);
                    notifyFail(posId, "onRewardVideoFail", "data error", 1004);
                    return;
                }
                notifySucc(posId, "onRewardVideoClose", jsonObject);
            }

            @Override
            public void onVideoPlayComplete() {
                // Completion of playback is reported as its own success event, separate from
                // onReward, which only sets the flag.
                notifySucc(posId, "onRewardideoRewarded");
            }

            @Override
            public void onVideoPlayError(String msg) {
                // Play errors report code 20005 with the SDK message and clear the reward flag.
                rewarded = false;
                notifyFail(posId, "onRewardVideoFail", msg, 20005);
            }

            @Override
            public void onVideoPlayStart() {
                notifySucc(posId, "onRewardVideoStart");
            }
        });
    }

    /**
     * 加载广告
     */
    public void loadAd(JSONObject jsonObject) {
        // loadAd, showAd and grantReward share this validation. The request's posId is used for
        // the block check and the failure events, while the ad acted on is whatever createAd last
        // built.
        final String posId;
        try {
            posId = jsonObject.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "load reward but posId fail", 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "load reward but posId empty", 1001);
            return;
        }
        if (null == rewardVideoAd) {
            notifyFail(posId, "onRewardVideoFail", "RewardVideoAd had not created or had destroy", 1003);
            return;
        }
        // A blocked slot stops the load with a 1004 failure before the SDK is asked; loadAd and
        // grantReward pass true as the third argument, while showAd passes false.
        if (MobAdCache.getInstance().isAdBlocked(posId,AdType.REWARD_VIDEO,true)){
            notifyFail(posId, "onRewardVideoFail", "adItemData is null", 1004);
            return;
        }
        rewardVideoAd.loadAd();
    }

    /**
     * 显示广告
     */
    public void showAd(JSONObject jsonObject) {
        final String posId;
        try {
            posId = jsonObject.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "show reward but posId fail", 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "show reward but posId empty", 1001);
            return;
        }
        if (null == rewardVideoAd) {
            notifyFail(posId, "onRewardVideoFail", "RewardVideoAd had not created or had destroy", 1003);
            return;
        }
        // Same block check as loadAd but with false as the third argument.
        if (MobAdCache.getInstance().isAdBlocked(posId,AdType.REWARD_VIDEO,false)){
            notifyFail(posId, "onRewardVideoFail", "adItemData is null", 1004);
            return;
        }
        rewardVideoAd.showAd();
    }


    /**
     * 销毁指定广告位的广告
     */
    public void closeAd(JSONObject jsonObject) {
        final String posId;
        try {
            posId = jsonObject.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "show reward but posId fail", 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "show reward but posId empty", 1001);
            return;
        }
        // Unlike load and show, closing requires the posId to match the slot the ad was created
        // for; a mismatch or a missing ad reports 1003 and leaves the current ad in place.
        if (null == rewardVideoAd
                || TextUtils.isEmpty(this.posId)
                || !posId.equals(this.posId)) {
            notifyFail(posId, "onRewardVideoFail", "RewardVideoAd had not created or had destroy", 1003);
            return;
        }
        // Clearing both fields lets the next createAd build a new ad, even for the same posId.
        rewardVideoAd.destroyAd();
        rewardVideoAd = null;
        this.posId = null;
    }

    /**
     * 通知发放奖励
     */
    public void grantReward(JSONObject jsonObject) {
        final String posId;
        try {
            posId = jsonObject.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "load reward but posId fail", 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "load reward but posId empty", 1001);
            return;
        }
        if (null == rewardVideoAd) {
            notifyFail(posId, "onRewardVideoFail", "RewardVideoAd had not created or had destroy", 1003);
            return;
        }
        if (MobAdCache.getInstance().isAdBlocked(posId,AdType.REWARD_VIDEO,true)){
            notifyFail(posId, "onRewardVideoFail", "adItemData is null", 1004);
            return;
        }
        // Tells the SDK the reward was granted, behind the same created-ad and block checks as
        // loadAd.
        rewardVideoAd.notifyRewarded();
    }
}
