/*
 * Manages interstitial video ads per position id in a map owned by one lazily created shared
 * instance. JSON requests carrying posId drive create, load, show and destroy. create builds an
 * InterstitialVideoAd with its listener passed to the constructor, stores it and loads it through
 * loadIfAllowed, which load also uses. The MobAdCache INTERSTITIAL_VIDEO block check therefore
 * guards every loadAd call, and show runs the same check before showAd. SDK events become
 * notifySucc or notifyFail keyed by posId, and a missing or empty posId becomes notifyServiceFail
 * with 1001.
 */
package com.ixtavio.mobad.qa.interstitialvideo;

import android.app.Activity;
import android.text.TextUtils;

import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.ixtavio.mobad.qa.BaseAdManager;
import com.ixtavio.mobad.qa.MobAdCache;
import com.ixtavio.mobad.qa.ServiceContext;
import com.ixtavio.mobad.qa.service.AdType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 插屏视频广告
 */
public class InterstitialVideoAdapter extends BaseAdManager {

    private static InterstitialVideoAdapter instance;
    /**
     * One InterstitialVideoAd per posId; an entry exists from create until destroy or
     * releaseInstance, and create ignores ids already present.
     */
    private Map<String, InterstitialVideoAd> videoAds = new HashMap<>();

    private InterstitialVideoAdapter(ServiceContext context) {
        super(context);
    }

    /**
     * Double-checked creation under the class lock; the context is used only when the instance is
     * first built.
     */
    public static InterstitialVideoAdapter getInstance(ServiceContext context) {
        if (instance != null) {
            return instance;
        }
        synchronized (InterstitialVideoAdapter.class) {
            if (instance == null) {
                instance = new InterstitialVideoAdapter(context);
            }
            return instance;
        }
    }

    /**
     * Destroys every stored ad, then discards the map and the instance; a later getInstance
     * creates a new adapter with an empty map.
     */
    public static void releaseInstance() {
        if (instance == null) {
            return;
        }
        if (instance.videoAds != null) {
            for (Map.Entry<String, InterstitialVideoAd> entry : instance.videoAds.entrySet()) {
                entry.getValue().destroyAd();
            }
            instance.videoAds = null;
        }
        instance = null;
    }

    public void create(final Activity activity, JSONObject jo) {
        // Declared final because the anonymous listener captures it, tying each notification to
        // the posId the ad was built for.
        final String posId;
        try {
            posId = jo.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "create inter video but posId fail:" + jo.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "create inter video  but posId empty", 1001);
            return;
        }
        // A second create for the same posId returns without notifying the host and without
        // starting another load.
        if (videoAds.containsKey(posId)) {
            return;
        }
        // The listener is given to the constructor, so it is attached before the loadAd call
        // below.
        InterstitialVideoAd rewardVideoAd = new InterstitialVideoAd(activity, posId, new IInterstitialVideoAdListener() {
            // Playback completion and clicks are not forwarded; the host sees only load, failure,
            // show and close events.
            @Override
            public void onVideoPlayComplete() {
            }

            @Override
            public void onAdShow() {
                notifySucc(posId, "onInterstitialVideoShowSuccess");
            }

            @Override
            public void onAdReady() {
                notifySucc(posId, "onInterstitialVideoLoadSuccess");
            }

            @Override
            public void onAdFailed(String msg) {
            }

            @Override
            public void onAdFailed(int code, String msg) {
                // Message format: code 10006 with msg "x" becomes "code: 10006,msg: x", and an
                // empty or null msg becomes "error:10006".
                if (TextUtils.isEmpty(msg)) {
                    msg = "error:" + code;
                } else {
                    msg = "code: " + code + ",msg: " + msg;
                }
                // Each branch, including default, sets qaErrCode, so 11003 maps to 1001, 11002 and
                // 11005 to 1002, 10006 to 20012, and 10003 or any other code to 1004.
                int qaErrCode = 1002;
                switch (code) {
                    case 11003:
                        qaErrCode = 1001;
                        break;
                    case 11005:
                    case 11002:
                        qaErrCode = 1002;
                        break;
                    case 10006:
                        qaErrCode = 20012;
                        break;
                    case 10003:
                        qaErrCode = 1004;
                        break;
                    default:
                        qaErrCode = 1004;
                        break;
                }
                notifyFail(posId, "onInterstitialVideoFail", msg, qaErrCode);
            }

            @Override
            public void onAdClose() {
                notifySucc(posId, "onInterstitialVideoClose");
            }

            @Override
            public void onAdClick() {
            }
        });
        // The ad is stored before loading, so a block reported by loadIfAllowed still leaves the
        // entry registered for later load, show or destroy requests.
        videoAds.put(posId, rewardVideoAd);
        //come here, direct load
        loadIfAllowed(posId, rewardVideoAd);
    }

    public void load(JSONObject jo) {
        String posId;
        try {
            posId = jo.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "load inter video but posId fail:" + jo.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "load inter video but posId empty", 1001);
            return;
        }
        // A posId with no entry fails with 1003; load never creates an ad by itself.
        if (!videoAds.containsKey(posId)) {
            notifyFail(posId, "onInterstitialVideoFail", "InterstitialVideoAd had not created or had destroy", 1003);
            return;
        }
        loadIfAllowed(posId, videoAds.get(posId));
    }

    /**
     * The block check comes first, so a blocked posId fails with 1004 before the ad is inspected,
     * and a null ad on an unblocked posId returns with no notification.
     */
    private void loadIfAllowed(String posId, InterstitialVideoAd rewardVideoAd) {
        if (MobAdCache.getInstance().isAdBlocked(posId, AdType.INTERSTITIAL_VIDEO, true)) {
            notifyFail(posId, "onInterstitialVideoFail", "adItemData is null", 1004);
            return;
        }
        if (rewardVideoAd == null) {
            return;
        }
        rewardVideoAd.loadAd();
    }

    public void show(JSONObject jo) {
        String posId;
        try {
            posId = jo.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "show inter video but posId fail:" + jo.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "show inter video but posId empty", 1001);
            return;
        }
        if (!videoAds.containsKey(posId)) {
            notifyFail(posId, "onInterstitialVideoFail", "InterstitialVideoAd had not created or had destroy", 1003);
            return;
        }

        // Uses false as the last argument where loading uses true; a blocked posId fails with 1004
        // and the ad is not shown.
        if (MobAdCache.getInstance().isAdBlocked(posId, AdType.INTERSTITIAL_VIDEO, false)) {
            notifyFail(posId, "onInterstitialVideoFail", "adItemData is null", 1004);
            return;
        }
        videoAds.get(posId).showAd();
    }

    public void destroy(JSONObject jo) {
        String posId;
        try {
            posId = jo.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "destroy inter video but posId fail:" + jo.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "destroy inter video but posId empty", 1001);
            return;
        }
        // An unknown posId is ignored without notification, in contrast to load and show, which
        // report 1003.
        if (!videoAds.containsKey(posId)) {
            return;
        }
        // The ad is destroyed before its entry is removed; once removed, a new create for this
        // posId builds a fresh ad.
        videoAds.get(posId).destroyAd();
        videoAds.remove(posId);
    }

}
