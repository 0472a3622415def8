/*
 * GenericAdInfo bound to an Activity and a banner listener, adding an autoRefresh flag that is
 * fixed once in the constructor.
 */
package com.ixtavio.mobad.ad.info;

import android.app.Activity;

import com.ixtavio.mobad.api.banner.IBannerAdListener;

public class ActivityBannerInfo extends GenericAdInfo<Activity, IBannerAdListener> {


    public final boolean autoRefresh;

    public ActivityBannerInfo(Activity context, String posId, int timeout, boolean autoRefresh, IBannerAdListener params) {
        super(context, posId, timeout, params);
        this.autoRefresh = autoRefresh;
    }

}
