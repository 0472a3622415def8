/*
 * App-open ad info whose protected constructor passes a null context, posId and listener with
 * timeout 0; adParams is public and non-final.
 */
package com.ixtavio.mobad.ad.info;

import android.app.Activity;

import com.ixtavio.mobad.api.appopen.AppOpenParams;
import com.ixtavio.mobad.api.appopen.IAppOpenAdListener;

public class ActivityAppOpenInfo extends GenericAdInfo<Activity,IAppOpenAdListener> {

    protected ActivityAppOpenInfo(){
        super(null,null,0,null);
    }

    public AppOpenParams adParams;

}
