/*
 * Stands in for the ad SDK's view of one loaded native template ad.
 */
package com.heytap.msp.mobad.api.params;

import android.view.View;

public interface INativeTempletAdView {
    View getAdView();

    void render();

    void destroy();
}
