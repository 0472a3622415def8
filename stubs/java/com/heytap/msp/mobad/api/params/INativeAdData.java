/*
 * Stands in for the ad SDK's data of one loaded native ad, with its exposure and click reports.
 */
package com.heytap.msp.mobad.api.params;

import android.view.View;

import java.util.List;

public interface INativeAdData {

    String getAdId();

    String getTitle();

    String getDesc();

    String getClickBnText();

    int getCreativeType();

    int getInteractionType();

    List<INativeAdFile> getIconFiles();

    List<INativeAdFile> getImgFiles();

    INativeAdFile getLogoFile();

    boolean isAdValid();

    void onAdShow(View view);

    void onAdClick(View view);
}
