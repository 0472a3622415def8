// Stands in for the ad SDK's native ad: its view and the size the host gives it.
package com.ixtavio.mobad.api.nativead;

import android.view.View;

import com.ixtavio.mobad.api.IAd;

public interface NativeAd extends IAd {
    View getAdView();

    void setSize(int width, int height);
}
