// Stands in for the ad SDK's app-open ad, shown in an activity once loaded.
package com.ixtavio.mobad.api.appopen;

import android.app.Activity;
import android.view.View;

import com.ixtavio.mobad.api.IAd;

public interface IAppOpenAd extends IAd {
    void show(Activity activity);

    View getView();
}
