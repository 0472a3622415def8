/*
 * Stands in for the ad SDK's listener of the splash ad shown on return to the foreground.
 */
package com.heytap.msp.mobad.api.listener;

public interface IHotSplashListener {
    void onAdReady();

    void onAdShow(String transportData);

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(int code, String msg);
}
