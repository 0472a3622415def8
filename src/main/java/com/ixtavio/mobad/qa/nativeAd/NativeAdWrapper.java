/*
 * Wraps one SDK NativeAd: the constructor creates it with a listener that stores each delivered ad
 * under its id and forwards results to the NativeListener. load asks the SDK for ads, and
 * reportShow and reportClick look an id up in that shared map. destroy releases the SDK object and
 * empties the map, so later loads and reports do nothing.
 */
package com.ixtavio.mobad.qa.nativeAd;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One native ad position: loads its ads through the SDK, keeps the loaded ads by id and reports
 * their exposure and clicks, which the game renders itself, against the activity's content view.
 */
class NativeAdWrapper {

    interface NativeListener {
        void onFail(int code, String msg);

        void onSucc(List<INativeAdData> adList);
    }

    private final Activity activity;
    private final Map<String, INativeAdData> loaded = new HashMap<>();
    private NativeAd nativeAd;

    NativeAdWrapper(Activity activity, String posId, final NativeListener listener) {
        this.activity = activity;
        this.nativeAd = new NativeAd(activity, posId, new INativeAdListener() {
            @Override
            public void onAdSuccess(List<INativeAdData> ads) {
                if (ads != null) {
                    for (INativeAdData ad : ads) {
                        // A repeated id replaces the earlier entry, so reports always reach the
                        // latest ad with that id.
                        loaded.put(ad.getAdId(), ad);
                    }
                }
                // The listener gets the list even when it is null, so it must handle a null list.
                listener.onSucc(ads);
            }

            @Override
            public void onAdFailed(NativeAdError error) {
                listener.onFail(error.code, error.msg);
            }

            @Override
            public void onAdError(NativeAdError error, INativeAdData ad) {
                // An error tied to one ad is reported like a failed load, and the ad argument is
                // dropped.
                listener.onFail(error.code, error.msg);
            }
        });
    }

    void load() {
        if (nativeAd != null) {
            nativeAd.loadAd();
        }
    }

    void reportShow(String adId) {
        INativeAdData ad = loaded.get(adId);
        // An unknown id, or any id after destroy, is ignored without a report.
        if (ad != null) {
            ad.onAdShow(contentView());
        }
    }

    void reportClick(String adId) {
        INativeAdData ad = loaded.get(adId);
        if (ad != null) {
            ad.onAdClick(contentView());
        }
    }

    void destroy() {
        if (nativeAd != null) {
            nativeAd.destroyAd();
            nativeAd = null;
        }
        loaded.clear();
    }

    private View contentView() {
        // findViewById returns null when the activity has no view with this id, and the ad then
        // gets null.
        return activity.findViewById(android.R.id.content);
    }
}
