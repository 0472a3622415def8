/*
 * Manages interstitial ads per position id, keeping the SDK InterstitialAd objects directly in a
 * map owned by one lazily created shared instance. JSON requests carrying posId drive create,
 * load, show and destroy. create registers one ad whose listener turns SDK events into notifySucc
 * or notifyFail keyed by posId, then loads it. create and load both load through loadIfAllowed, so
 * every loadAd call first passes MobAdCache's INTERSTITIAL block check, and show runs the same
 * check before showAd. A missing or empty posId yields notifyServiceFail with 1001, and
 * releaseInstance destroys every stored ad before dropping the instance.
 */
package com.ixtavio.mobad.qa.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.ixtavio.mobad.qa.BaseAdManager;
import com.ixtavio.mobad.qa.MobAdCache;
import com.ixtavio.mobad.qa.ServiceContext;
import com.ixtavio.mobad.qa.service.AdType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 插屏
 */
public class InterstitialAdapter extends BaseAdManager {

    private static InterstitialAdapter instance;
    /**
     * One InterstitialAd per posId: create skips ids that are already present and destroy removes
     * them, so a posId can be created again only after it has been destroyed.
     */
    private Map<String, InterstitialAd> interstitialAds = new HashMap<>();

    private InterstitialAdapter(ServiceContext context) {
        super(context);
    }

    /**
     * Double-checked creation under the class lock; only the first successful call's context is
     * used, and later arguments are ignored.
     */
    public static InterstitialAdapter getInstance(ServiceContext context) {
        if (instance != null) {
            return instance;
        }
        synchronized (InterstitialAdapter.class) {
            if (instance == null) {
                instance = new InterstitialAdapter(context);
            }
            return instance;
        }
    }

    /**
     * Calls destroyAd on every stored ad before nulling the map and the instance, so the next
     * getInstance starts with an empty map.
     */
    public static void releaseInstance() {
        if (instance == null) {
            return;
        }
        if (instance.interstitialAds != null) {
            for (Map.Entry<String, InterstitialAd> entry : instance.interstitialAds.entrySet()) {
                entry.getValue().destroyAd();
            }
            instance.interstitialAds = null;
        }
        instance = null;
    }

    public void create(final Activity activity, JSONObject jo) {
        // Declared final so the anonymous listener can capture it; every callback reports under
        // the posId this ad was created with.
        final String posId;
        try {
            posId = jo.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "create inter but posId fail:" + jo.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "create inter but posId empty", 1001);
            return;
        }
        // A repeated create for a registered posId is ignored silently and does not reload the
        // existing ad.
        if (interstitialAds.containsKey(posId)) {
            return;
        }
        InterstitialAd interstitialAd = new InterstitialAd(activity, posId);
        interstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                notifySucc(posId, "onInterstitialLoadSuccess");
            }

            // Failures are reported only through the two-argument overload below; this string-only
            // callback does nothing.
            @Override
            @Deprecated
            public void onAdFailed(String msg) {
            }

            @Override
            public void onAdFailed(int code, String msg) {
                // Host message format: code 11003 with msg "x" becomes "code: 11003,msg: x", and
                // an empty or null msg becomes "error:11003".
                if (TextUtils.isEmpty(msg)) {
                    msg = "error:" + code;
                } else {
                    msg = "code: " + code + ",msg: " + msg;
                }
                // Every branch, including default, reassigns qaErrCode, so the result is fixed by
                // the switch: 11003 gives 1001, 11002 and 11005 give 1002, 10006 gives 20012, and
                // 10003 or any unlisted code gives 1004.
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
                notifyFail(posId, "onInterstitialFail", msg, qaErrCode);
            }

            @Override
            public void onAdShow() {
                notifySucc(posId, "onInterstitialShowSuccess");
            }

            // Clicks produce no host notification; only load, failure, show and close events are
            // forwarded.
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                notifySucc(posId, "onInterstitialClose");
            }

        });
        // The ad is registered before loading, so even when loadIfAllowed reports the posId as
        // blocked the entry stays in the map and a later load, show or destroy finds it.
        interstitialAds.put(posId, interstitialAd);
        //come here, direct load
        loadIfAllowed(posId, interstitialAd);
    }

    public void load(JSONObject jo) {
        String posId;
        try {
            posId = jo.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "load inter but posId fail:" + jo.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "load inter but posId empty", 1001);
            return;
        }
        // An unregistered posId is reported with 1003 instead of being created on demand; create
        // must come first.
        if (!interstitialAds.containsKey(posId)) {
            notifyFail(posId, "onInterstitialFail", "InterstitialAd had not created or had destroy", 1003);
            return;
        }
        loadIfAllowed(posId, interstitialAds.get(posId));
    }

    /**
     * Shared load path for create and load. The block check runs before the null check, so a
     * blocked posId fails with 1004 whatever ad is passed, while a null ad on an unblocked posId
     * returns without any notification.
     */
    private void loadIfAllowed(String posId, InterstitialAd interstitialAd) {
        if (MobAdCache.getInstance().isAdBlocked(posId, AdType.INTERSTITIAL, true)) {
            notifyFail(posId, "onInterstitialFail", "adItemData is null", 1004);
            return;
        }
        if (interstitialAd == null) {
            return;
        }
        interstitialAd.loadAd();
    }

    public void show(JSONObject jo) {
        String posId;
        try {
            posId = jo.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "show inter but posId fail:" + jo.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "show inter but posId empty", 1001);
            return;
        }
        if (!interstitialAds.containsKey(posId)) {
            notifyFail(posId, "onInterstitialFail", "InterstitialAd had not created or had destroy", 1003);
            return;
        }

        // Same block check as loading but with false as the last argument; a blocked posId fails
        // with 1004 and showAd is not called.
        if (MobAdCache.getInstance().isAdBlocked(posId, AdType.INTERSTITIAL, false)) {
            notifyFail(posId, "onInterstitialFail", "adItemData is null", 1004);
            return;
        }
        interstitialAds.get(posId).showAd();
    }

    public void destroy(JSONObject jo) {
        String posId;
        try {
            posId = jo.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "destroy inter but posId fail:" + jo.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "destroy inter but posId empty", 1001);
            return;
        }
        // Destroying an unknown posId is a silent no-op, unlike load and show, which report 1003.
        if (!interstitialAds.containsKey(posId)) {
            return;
        }
        // destroyAd runs before removal, and the removal lets a later create with this posId build
        // a new ad instead of being ignored.
        interstitialAds.get(posId).destroyAd();
        interstitialAds.remove(posId);
    }

}
