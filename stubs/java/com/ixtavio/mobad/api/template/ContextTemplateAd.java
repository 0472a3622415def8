// Stands in for the ad SDK's template ad created without an activity and shown in one later.
package com.ixtavio.mobad.api.template;

import android.app.Activity;
import android.view.View;

public interface ContextTemplateAd extends TemplateAd {
    void show(Activity activity);

    View getView();

    @Override
    default View getAdView() {
        return getView();
    }
}
