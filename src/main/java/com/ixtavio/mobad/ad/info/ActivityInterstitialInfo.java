/*
 * GenericAdInfo specialised to an Activity context and an interstitial listener; it adds no fields
 * and only forwards its arguments.
 */
package com.ixtavio.mobad.ad.info;

import android.app.Activity;

import com.ixtavio.mobad.api.interstitial.IInterstitialAdListener;

public class ActivityInterstitialInfo extends GenericAdInfo<Activity, IInterstitialAdListener> {

    public ActivityInterstitialInfo(Activity context, String posId , int timeout, IInterstitialAdListener params) {
        super(context,posId,timeout,params);
    }

}
