// Stands in for the ad SDK's banner of a mediated network: a native ad whose view is the banner view.
package com.ixtavio.mobad.api.banner;

import android.view.View;

import com.ixtavio.mobad.api.nativead.NativeAd;

public interface IBannerAd extends NativeAd {
    View getView();

    /** An event of the host (e.g. visibility) with its extra value. */
    void onEvent(int eventType, int extra);

    @Override
    default View getAdView() {
        return getView();
    }

    /** A banner keeps the size of its network's ad size. */
    @Override
    default void setSize(int width, int height) {
    }
}
