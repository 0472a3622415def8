/*
 * Manages at most one SDK reward video ad at a time, driven by JSON commands, and reports SDK
 * callbacks as success or failure events tagged with the posId. createRewardVideoAd builds the ad
 * and records its posId, destroying the current ad first when a different posId arrives; creating
 * does not start a load, so loadRewardVideoAd must follow before showRewardVideoAd. Load and show
 * act on whichever ad exists, while destroy(JSONObject) acts only when the posId matches the held
 * one. The listener tracks whether playback finished or a reward arrived and sends that as isEnded
 * when the video or landing page closes. getInstance and destroyAll manage one shared instance.
 */
package com.ixtavio.mobad.qa.rewardVideoAd;

import android.app.Activity;
import android.text.TextUtils;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.ixtavio.cmn.an.logan.LogTool;
import com.ixtavio.mobad.qa.EventDispatcher;
import com.ixtavio.mobad.qa.IDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoAdManager extends EventDispatcher {

    private static final String KEY_POS_ID = "posId";
    private static final String KEY_IS_ENDED = "isEnded";

    private static RewardVideoAdManager mInstance;

    /**
     * mPosId and mRewardVideoAd are set together by create and cleared together by both destroy
     * methods.
     */
    private String mPosId;
    private RewardVideoAd mRewardVideoAd;

    private RewardVideoAdManager(IDispatcher dispatcherListener) {
        super(dispatcherListener);
    }

    /**
     * Releases the held ad through the private destroy and drops the instance, so the next
     * getInstance makes a new manager.
     */
    public static void destroyAll() {
        if (mInstance == null) {
            return;
        } else {
            mInstance.destroy();
            mInstance = null;
        }
    }

    /**
     * The dispatcher argument only takes effect when an instance is created; later calls ignore
     * it.
     */
    public static RewardVideoAdManager getInstance(IDispatcher dispatcherListener) {
        if (mInstance == null) {
            synchronized (RewardVideoAdManager.class) {
                if (mInstance == null) {
                    mInstance = new RewardVideoAdManager(dispatcherListener);
                }
            }
        }
        return mInstance;
    }

    public void createRewardVideoAd(final Activity activity, final JSONObject jsonData) {
        final String posId;
        try {
            posId = jsonData.getString(RewardVideoAdManager.KEY_POS_ID);
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "create reward but postId fail", 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "create reward but postId empty", 1001);
            return;
        }
        // A repeated create for the held posId while an ad exists keeps that ad and its listener
        // state unchanged.
        if (!TextUtils.isEmpty(mPosId) && posId.equals(mPosId) && mRewardVideoAd != null) {
            return;
        }
        // A different posId replaces the current ad, which is destroyed first because only one is
        // kept.
        if (mRewardVideoAd != null) {
            mRewardVideoAd.destroyAd();
        }
        mPosId = posId;
        LogTool.d("", "create reward video with activity:" + activity);
        // The listener captures this call's posId, so events from this ad carry the posId it was
        // created with even after mPosId changes.
        mRewardVideoAd = new RewardVideoAd(activity, posId, new IRewardVideoAdListener() {

            // Per-ad flag sent as isEnded on close; set by onVideoPlayComplete or onReward, and
            // cleared by load success, load failure or a play error.
            private boolean mIsPlayCompleted = false;

            @Override
            public void onAdFailed(final String msg) {
                //Deprecated
            }

            @Override
            public void onAdFailed(final int statusCode, final String msg) {
                mIsPlayCompleted = false;
                String tip = msg;
                // Falls back to text built from the status code when the SDK gives no message,
                // e.g. "error:10400".
                if (null == tip || tip.isEmpty()) {
                    tip = "error:" + statusCode;
                }
                // Map SDK status codes to the error codes reported to the JS side
                int ecode;
                // For example 10401 becomes 20009, 11002 and 11005 become 1002, and an unlisted
                // code such as 10402 becomes 1004.
                switch (statusCode) {
                    case 10400:
                        ecode = 20010;
                        break;
                    case 10401:
                        ecode = 20009;
                        break;
                    case 10407:
                        ecode = 20011;
                        break;
                    case 11002:
                    case 11005:
                        ecode = 1002;
                        break;
                    case 11003:
                        ecode = 1001;
                        break;
                    default:
                        ecode = 1004;
                        break;
                }
                RewardVideoAdManager.this.notifyFail(posId, "onRewardVideoFail", tip, ecode);
            }

            @Override
            public void onAdSuccess() {
                // A fresh load starts a new play, so the ended state from any earlier play is
                // cleared.
                mIsPlayCompleted = false;
                RewardVideoAdManager.this.notifySucc(posId, "onRewardVideoLoadSuccess");
            }

            @Override
            public void onAdClick(long time) {

            }

            @Override
            public void onVideoPlayStart() {
                RewardVideoAdManager.this.notifySucc(posId, "onRewardVideoStart");
            }

            @Override
            public void onVideoPlayComplete() {
                mIsPlayCompleted = true;
                RewardVideoAdManager.this.notifySucc(posId, "onRewardideoRewarded");
            }

            @Override
            public void onVideoPlayError(String s) {
                mIsPlayCompleted = false;
                // Play errors pass the SDK text through unchanged with the fixed code 20005.
                RewardVideoAdManager.this.notifyFail(posId, "onRewardVideoFail", s, 20005);
            }

            @Override
            public void onVideoPlayClose(long time) {
                LogTool.d("", "video play close");
                // The close event carries isEnded, e.g. {"isEnded":true} after the video
                // completed, so the receiver learns whether playback ended or a reward arrived; if
                // building it fails, a failure with code 1004 goes out instead of the close event.
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(KEY_IS_ENDED, mIsPlayCompleted);
                } catch (Exception e) {
                    LogTool.d("", "create video play close data fail", e);
                    RewardVideoAdManager.this.notifyFail(posId, "onRewardVideoFail", "data error", 1004);
                    return;
                }
                RewardVideoAdManager.this.notifySucc(posId, "onRewardVideoClose", jsonObject);
            }

            @Override
            public void onReward(Object... objects) {
                // A reward counts as ended even when onVideoPlayComplete was not called.
                mIsPlayCompleted = true;
            }

            @Override
            public void onLandingPageOpen() {

            }

            @Override
            public void onLandingPageClose() {
                // Closing the landing page sends the same onRewardVideoClose event and isEnded
                // data as onVideoPlayClose.
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(KEY_IS_ENDED, mIsPlayCompleted);
                } catch (Exception e) {
                    LogTool.d("", "create video play close data fail", e);
                    RewardVideoAdManager.this.notifyFail(posId, "onRewardVideoFail", "data error", 1004);
                    return;
                }
                RewardVideoAdManager.this.notifySucc(posId, "onRewardVideoClose", jsonObject);
            }
        });
    }

    public void destroy(final JSONObject jsonData) {
        final String posId;
        try {
            posId = jsonData.getString(RewardVideoAdManager.KEY_POS_ID);
        } catch (final JSONException e) {
            notifyServiceFail("onProtocolFail", "show reward but posId fail", 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "show reward but posId empty", 1001);
            return;
        }
        // Only the held posId can be destroyed; any other posId, or no ad at all, reports code
        // 1003 and leaves the current ad in place.
        if (mRewardVideoAd == null || TextUtils.isEmpty(mPosId) || !posId.equals(mPosId)) {
            notifyFail(posId, "onRewardVideoFail", "RewardVideoAd had not created or had destroy", 1003);
            return;
        }
        mRewardVideoAd.destroyAd();
        mRewardVideoAd = null;
        mPosId = null;
    }

    public void loadRewardVideoAd(final JSONObject jsonData) {
        final String posId;
        try {
            posId = jsonData.getString(RewardVideoAdManager.KEY_POS_ID);
        } catch (final JSONException e) {
            notifyServiceFail("onProtocolFail", "load reward but posId fail", 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "load reward but posId empty", 1001);
            return;
        }
        // Unlike destroy, this does not compare posId with mPosId, so the held ad is loaded even
        // for another posId; its events still carry the creation posId.
        if (mRewardVideoAd == null) {
            notifyFail(posId, "onRewardVideoFail", "RewardVideoAd had not created or had destroy", 1003);
            return;
        }
        mRewardVideoAd.loadAd();
    }

    public void showRewardVideoAd(final JSONObject jsonData) {
        final String posId;
        try {
            posId = jsonData.getString(RewardVideoAdManager.KEY_POS_ID);
        } catch (final JSONException e) {
            notifyServiceFail("onProtocolFail", "show reward but posId fail", 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "show reward but posId empty", 1001);
            return;
        }
        // Like load, show acts on the held ad without matching posId.
        if (mRewardVideoAd == null) {
            notifyFail(posId, "onRewardVideoFail", "RewardVideoAd had not created or had destroy", 1003);
            return;
        }
        mRewardVideoAd.showAd();
    }

    /**
     * Used by destroyAll; when no ad is held it returns without reporting anything, unlike the
     * JSON destroy.
     */
    private void destroy() {
        if (mRewardVideoAd == null) {
            return;
        }
        mRewardVideoAd.destroyAd();
        mRewardVideoAd = null;
        mPosId = null;
    }
}
