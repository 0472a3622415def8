// Stands in for the ad SDK's template ad: a ready-made ad view.
package com.ixtavio.mobad.api.template;

import android.view.View;

import com.ixtavio.mobad.api.IAd;

public interface TemplateAd extends IAd {
    View getAdView();

    View getExtraView();

    boolean hasVideo();

    void pause();

    void resume();
}
