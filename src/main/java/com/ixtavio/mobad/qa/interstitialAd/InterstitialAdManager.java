/*
 * Keeps one SDK interstitial ad per position id in a map and turns JSON commands into calls on it,
 * reporting results through the inherited notify methods. Each command first reads posId from the
 * JSON and reports a protocol failure with code 1001 when it is missing or empty.
 * createInterstitialAd must run before loadInterstitialAd or showInterstitialAd for the same
 * posId, and those report code 1003 otherwise. SDK callbacks are forwarded as success or failure
 * events tagged with the posId captured when the ad was made. getInstance and destroyAll manage
 * one shared instance.
 */
package com.ixtavio.mobad.qa.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.ixtavio.mobad.qa.EventDispatcher;
import com.ixtavio.mobad.qa.IDispatcher;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialAdManager extends EventDispatcher {

    private static final String KEY_POS_ID = "posId";

    /**
     * Ads keyed by posId; an entry exists from creation until destroy removes it or destroyAll
     * drops the whole map.
     */
    private Map<String, InterstitialAd> mAdMap = new HashMap<String, InterstitialAd>();

    /**
     * Shared instance created lazily by getInstance and reset to null by destroyAll.
     */
    private static InterstitialAdManager mInstance;

    private InterstitialAdManager(IDispatcher dispatcherListener) {
        super(dispatcherListener);
    }

    /**
     * Calls destroyAd on each stored ad, then nulls the map and the instance, so the next
     * getInstance builds a fresh manager with a new empty map.
     */
    public static void destroyAll() {
        if (mInstance == null) {
            return;
        } else {
            if (mInstance.mAdMap != null) {
                Iterator iterator = mInstance.mAdMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    InterstitialAd interstitialAd = (InterstitialAd) entry.getValue();
                    interstitialAd.destroyAd();
                }
                mInstance.mAdMap = null;
            }
            mInstance = null;
        }
    }

    /**
     * The dispatcher argument only takes effect when an instance is created; later calls return
     * the existing manager and ignore it.
     */
    public static InterstitialAdManager getInstance(IDispatcher dispatcherListener) {
        if (mInstance == null) {
            synchronized (InterstitialAdManager.class) {
                if (mInstance == null) {
                    mInstance = new InterstitialAdManager(dispatcherListener);
                }
            }
        }
        return mInstance;
    }

    public void createInterstitialAd(final Activity activity, final JSONObject jsonData) {
        final String posId;
        try {
            posId = jsonData.getString(KEY_POS_ID);
        } catch (final JSONException e) {
            // getString throws when the key is absent, so the received JSON is put in the message
            // to show what arrived.
            notifyServiceFail("onProtocolFail", "create inter but posId fail:" + jsonData.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "create inter but posId empty", 1001);
            return;
        }
        // A second create for the same posId is ignored, so the existing ad and its listener stay
        // and no new load starts.
        if (mAdMap.containsKey(posId)) {
            return;
        }

        InterstitialAd interstitialAd = new InterstitialAd(activity, posId);
        interstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdShow() {
                InterstitialAdManager.this.notifySucc(posId, "onInterstitialShowSuccess");
            }

            @Override
            public void onAdFailed(final String msg) {
                //Deprecated
            }

            @Override
            public void onAdFailed(final int statusCode, final String msg) {
                // Falls back to text built from the status code when the SDK gives no message,
                // e.g. status 11003 with an empty message becomes "error:11003".
                String tip = msg;
                if (null == tip || tip.isEmpty()) {
                    tip = "error:" + statusCode;
                }
                // Map SDK status codes to the error codes reported to the JS side
                int ecode;
                // For example 11002 and 11005 both become 1002, 11003 becomes 1001, and any
                // unlisted code becomes 1004.
                switch (statusCode) {
                    case 10006:
                        ecode = 20012;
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
                }
                InterstitialAdManager.this.notifyFail(posId, "onInterstitialFail", tip, ecode);
            }

            @Override
            public void onAdClose() {
                InterstitialAdManager.this.notifySucc(posId, "onInterstitialClose");
            }

            @Override
            public void onAdReady() {
                InterstitialAdManager.this.notifySucc(posId, "onInterstitialLoadSuccess");
            }

            @Override
            public void onAdClick() {

            }
        });
        // Stored before loadAd so later load and show requests find it; creating also starts the
        // first load, answered by onInterstitialLoadSuccess or onInterstitialFail.
        mAdMap.put(posId, interstitialAd);
        interstitialAd.loadAd();
    }

    public void destroy(final JSONObject jsonData) {
        final String posId;
        try {
            posId = jsonData.getString(KEY_POS_ID);
        } catch (final JSONException e) {
            notifyServiceFail("onProtocolFail", "destroy inter but posId fail:" + jsonData.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "destroy inter but posId empty", 1001);
            return;
        }
        // Destroying an unknown posId does nothing and reports nothing, unlike load and show,
        // which report code 1003.
        if (!mAdMap.containsKey(posId)) {
            return;
        }
        // The ad is released first, then its entry removed, so a later create for this posId
        // builds a new ad.
        mAdMap.get(posId).destroyAd();
        mAdMap.remove(posId);
    }

    public void loadInterstitialAd(final JSONObject jsonData) {
        final String posId;
        try {
            posId = jsonData.getString(KEY_POS_ID);
        } catch (final JSONException e) {
            notifyServiceFail("onProtocolFail", "load inter but posId fail:" + jsonData.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "load inter but posId empty", 1001);
            return;
        }
        // Loading again reuses the ad object and listener made by createInterstitialAd.
        if (!mAdMap.containsKey(posId)) {
            notifyFail(posId, "onInterstitialFail", "InterstitialAd had not created or had destroy", 1003);
            return;
        }
        mAdMap.get(posId).loadAd();
    }

    public void showInterstitialAd(final JSONObject jsonData) {
        final String posId;
        try {
            posId = jsonData.getString(KEY_POS_ID);
        } catch (final JSONException e) {
            notifyServiceFail("onProtocolFail", "show inter but posId fail:" + jsonData.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "show inter but posId empty", 1001);
            return;
        }
        // Showing needs the ad created earlier for this posId.
        if (!mAdMap.containsKey(posId)) {
            notifyFail(posId, "onInterstitialFail", "InterstitialAd had not created or had destroy", 1003);
            return;
        }
        mAdMap.get(posId).showAd();
    }
}
