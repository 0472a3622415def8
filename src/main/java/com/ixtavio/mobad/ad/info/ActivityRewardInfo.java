/*
 * GenericAdInfo specialised to an Activity and an interstitial-video listener, forwarding every
 * argument unchanged to its parent.
 */
package com.ixtavio.mobad.ad.info;

import android.app.Activity;

import com.ixtavio.mobad.api.interstitial.IInterstitialVideoAdListener;

public class ActivityRewardInfo extends GenericAdInfo<Activity, IInterstitialVideoAdListener> {

    public ActivityRewardInfo(Activity context, String posId , int timeout, IInterstitialVideoAdListener params) {
        super(context, posId, timeout, params);
    }

}
