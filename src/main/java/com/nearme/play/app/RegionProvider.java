/*
 * Contract exposing an enabled flag, region names, state clearing and view binding.
 */
package com.nearme.play.app;

import android.view.View;

public interface RegionProvider {
    boolean isEnabled();
    void clearState();
    String getRegionName();
    String getRegion();
    void bindData(View view, Object obj);
}
